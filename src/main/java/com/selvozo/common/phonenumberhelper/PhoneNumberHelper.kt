package com.selvozo.common.phonenumberhelper

import android.os.Parcel
import android.os.Parcelable

import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber

import arrow.core.Either

/**
 * Interface definition for helper functions handling two-way conversion of a PhoneNumber and the string formatted version of it
 */
interface PhoneNumberHelper {
    /**
     * Retrieve a list of valid regions and their country codes
     */
    fun getRegions(): List<Region>

    /**
     * Parse a phone number string, returning either a successful parse with the PhoneNumber, or returning an input error
     * @param number String to parse
     */
    fun parse(number: String): Either<NumberParseError, PhoneNumber>

    /**
     * Format a phone number as a string
     */
    fun format(phoneNumber: PhoneNumber): String

    /**
     * Wrapper for a region string
     * @param region Internal name for the region
     * @param countryCode Country code of the region
     */
    data class Region(val region: String, val countryCode: String) : Parcelable {

        /**
         * Writes region, then countryCode. createFromParcel must read them back in this same
         * order.
         */
        override fun writeToParcel(out: Parcel, aFlags: Int) {
            out.writeString(region)
            out.writeString(countryCode)
        }

        override fun describeContents(): Int {
            // Nothing here writes a file descriptor, so no content flags are reported.
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Region> = object : Parcelable.Creator<Region> {

                override fun createFromParcel(parcel: Parcel): Region {
                    // Region holds non-null strings, so a null read from the parcel throws here.
                    return Region(parcel.readString()!!, parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<Region?> {
                    // Slots start out null and are filled later from createFromParcel.
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Enum that represent the possible error types
     */
    enum class NumberParseError {
        EMPTY_NUMBER, // No contents in the number
        INVALID_COUNTRY_CODE, // Invalid country code prefix in number
        NOT_A_NUMBER, // String is not a number
        TOO_SHORT_AFTER_IDD, // Number is too short after idd code
        TOO_SHORT_NSN, // National significant numbers are too short
        TOO_LONG, // Number too long
        UNKNOWN // Unknown error
    }

}
