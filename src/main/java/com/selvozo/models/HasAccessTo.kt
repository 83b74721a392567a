/*
 * Answers yes/no permission questions against an optional set of access strings. Each property
 * checks whether one fixed constant is in the set, and a null set makes every property false.
 */
package com.selvozo.models

class HasAccessTo(
        private val access: Set<String>?
) {

    val changeDalsaTro: Boolean
        get() = access?.contains(ACCESS_CHANGE_VIDEO_CONSENT) == true

    val components: Boolean
        get() = access?.contains(ACCESS_COMPONENTS) == true

    val directions: Boolean
        get() = access?.contains(ACCESS_DIRECTIONS) == true

    val history: Boolean
        get() = access?.contains(ACCESS_HISTORY) == true

    val wifi: Boolean
        get() = access?.contains(ACCESS_WIFI) == true

    val evdavo: Boolean
        get() = access?.contains(ACCESS_EVDAVO) == true

    /**
     * An entry in access only counts if it equals one of these strings exactly.
     */
    companion object {
        const val ACCESS_CHANGE_VIDEO_CONSENT = "ChangeDalsaTro"
        const val ACCESS_COMPONENTS = "Components"
        const val ACCESS_DIRECTIONS = "Directions"
        const val ACCESS_HISTORY = "History"
        const val ACCESS_WIFI = "Wifi"
        const val ACCESS_EVDAVO = "Evdavo"
    }

}
