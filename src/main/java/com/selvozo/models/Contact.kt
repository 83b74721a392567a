/*
 * Holds one person's name and up to three phone numbers, mapped to capitalized JSON keys, plus a
 * numeric category type and an id that sit outside the constructor. Boolean helpers report which
 * numbers are non-blank and which of the three category constants type matches.
 */
package com.selvozo.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Contact(
    @Json(name = "FirstName")
    var firstName: String? = null,

    @Json(name = "LastName")
    var lastName: String? = null,

    @Json(name = "Home")
    var home: String? = null,

    @Json(name = "Work")
    var work: String? = null,

    @Json(name = "Mobile")
    var mobile: String? = null
) {

    val fullName: String?
        get() = "$firstName $lastName"

    val hasMobileNumber: Boolean
        get() = !mobile.isNullOrBlank()

    val hasWorkNumber: Boolean
        get() = !work.isNullOrBlank()

    val hasHomeNumber: Boolean
        get() = !home.isNullOrBlank()

    /**
     * Declared in the body, so dummyId and type are left out of the data-class equals, copy and
     * componentN; ContactJsonAdapter assigns them after construction.
     */
    var dummyId = 0L

    var type: Int = 0

    val isResident: Boolean
        get() = type == TYPE_RESIDENT

    val isNeighbour: Boolean
        get() = type == TYPE_NEIGHBOUR

    val isIce: Boolean
        get() = type == TYPE_ICE

    /**
     * Combines the five constructor fields with the usual 31 multiplier, with null counting as 0,
     * so it agrees with the data-class equals, which also ignores type and dummyId.
     */
    override fun hashCode(): Int {
        var result = firstName?.hashCode() ?: 0
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (home?.hashCode() ?: 0)
        result = 31 * result + (work?.hashCode() ?: 0)
        result = 31 * result + (mobile?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "$firstName $lastName - $mobile"
    }

    companion object {
        const val TYPE_RESIDENT = 0
        const val TYPE_NEIGHBOUR = 1
        const val TYPE_ICE = 2
    }

}
