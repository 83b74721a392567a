/*
 * Defines how to list supported regions with their calling codes, parse a raw string into a
 * libphonenumber PhoneNumber or a typed error, and format a parsed number. Region is Parcelable,
 * so it can be put into a Bundle.
 */
package phone.validator

import android.os.Parcelable
import com.google.i18n.phonenumbers.Phonenumber
import com.selvozo.common.phonenumberhelper.NumberParseError
import kotlinx.parcelize.Parcelize
import result.Result

interface PhoneValidator {
    fun getRegions(): ArrayList<Region>
    fun parse(phoneNumber: String?): Result<NumberParseError, Phonenumber.PhoneNumber>
    fun format2(phoneNumber: Phonenumber.PhoneNumber): String

    @Parcelize
    data class Region(val region: String, val countryCode: String) : Parcelable
}
