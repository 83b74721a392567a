/*
 * List result typed to TimeSlot items, adding no members of its own.
 */
package com.selvozo.models

class TimeSlots : ListResult<TimeSlot>()
