/*
 * Implements PhoneValidator on top of libphonenumber's PhoneNumberUtil. parse turns a string into
 * a validated PhoneNumber or maps libphonenumber failures to NumberParseError. format2 builds a
 * compact string from the country code and the national significant number. getRegions pairs each
 * supported region code with its calling code as text.
 */
package phone.validator

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.Phonenumber
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.selvozo.common.phonenumberhelper.NumberParseError
import result.Result

class PhoneValidatorImpl constructor(val phoneNumberUtil: PhoneNumberUtil) : PhoneValidator {

    /**
     * For example, region "DE" becomes Region("DE", "49").
     */
    override fun getRegions() =
        phoneNumberUtil.supportedRegions.map { PhoneValidator.Region(it, "${phoneNumberUtil.getCountryCodeForRegion(it)}")}
            .toCollection(arrayListOf())

    override fun format2(phoneNumber: Phonenumber.PhoneNumber): String {
        val phoneE164Format = PhoneNumberUtil.PhoneNumberFormat.E164
        val formattedMobile = StringBuilder(20)
        formattedMobile.setLength(0)
        // Holds the country calling code, for example 44 for a UK number, which is put in front of
        // the national number below.
        val nationalSignificantNumber = phoneNumber.countryCode
        formattedMobile.append(phoneNumberUtil.getNationalSignificantNumber(phoneNumber))
        // With the format fixed to E164, the code and then '+' are inserted at the front, so
        // national number 2071234567 with code 44 gives +442071234567.
        when (phoneE164Format) {
            PhoneNumberUtil.PhoneNumberFormat.E164 -> formattedMobile.insert(
                0,
                nationalSignificantNumber
            ).insert(
                0,
                '+'
            )
            PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL -> formattedMobile.insert(
                0,
                " "
            ).insert(
                0,
                nationalSignificantNumber
            ).insert(
                0,
                '+'
            )
            PhoneNumberUtil.PhoneNumberFormat.RFC3966 -> formattedMobile.insert(
                0,
                "-"
            ).insert(
                0,
                nationalSignificantNumber
            ).insert(
                0,
                '+'
            ).insert(
                0,
                "tel:"
            )
            else -> {}
        }

        return formattedMobile.toString().filter { !it.isWhitespace() }
    }

    override fun parse(phoneNumber: String?): Result<NumberParseError, Phonenumber.PhoneNumber> {

        // Null and empty input fail before libphonenumber is called.
        if(phoneNumber.isNullOrEmpty())
            return Result.Failure(NumberParseError.EMPTY_NUMBER)

        return try {
            // "ZZ" is libphonenumber's unknown region, so input without an international prefix
            // such as + cannot be parsed and raises INVALID_COUNTRY_CODE.
            val numberProto = phoneNumberUtil.parse(phoneNumber, "ZZ")
            // A number that parses but fails libphonenumber's validity check is reported as
            // NOT_VALID_FOR_REGION.
            if(phoneNumberUtil.isValidNumber(numberProto))
                Result.Success(numberProto)
            else
                Result.Failure(NumberParseError.NOT_VALID_FOR_REGION)
        } catch (ex: NumberParseException) {
            // Each libphonenumber error type maps to the NumberParseError value of the same name.
            val errorType = when (ex.errorType) {
                // if nullpointer, unknown error
                null -> NumberParseError.UNKNOWN
                NumberParseException.ErrorType.INVALID_COUNTRY_CODE -> NumberParseError.INVALID_COUNTRY_CODE
                NumberParseException.ErrorType.NOT_A_NUMBER -> NumberParseError.NOT_A_NUMBER
                NumberParseException.ErrorType.TOO_SHORT_AFTER_IDD -> NumberParseError.TOO_SHORT_AFTER_IDD
                NumberParseException.ErrorType.TOO_SHORT_NSN -> NumberParseError.TOO_SHORT_NSN
                NumberParseException.ErrorType.TOO_LONG -> NumberParseError.TOO_LONG
            }
            Result.Failure(errorType)
        }
    }
}
