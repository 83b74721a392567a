/*
 * Declares an empty lock-status request type with no fields or members.
 */
package com.selvozo.dto.arming

class LockStatusRequestDto
