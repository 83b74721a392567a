/*
 * The states a read-contacts permission request can be in.
 */
package com.selvozo.tc.util

enum class ReadContactsPermissionState { MISSING, DENIED, DENIED_FOREVER, ACCEPTED }
