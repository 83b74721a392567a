/*
 * Wraps a phone number string that has passed PhoneValidator and been reformatted by it. The
 * factory methods return a Result instead of throwing. parse sends raw input to the validator and
 * maps its errors to PhoneNumberError. parseWithPrefix checks a prefix and number separately,
 * joins them and then calls parse.
 */
package app.phone.number

import com.selvozo.common.phonenumberhelper.NumberParseError
import phone.validator.PhoneValidator
import result.Result

/**
 * Phone number in the format produced by [PhoneValidator].
 */
@JvmInline
value class PhoneNumber(val value: String) {
    companion object PhoneNumberFactory {

        fun parse(
            helper: PhoneValidator,
            input: String?
        ): Result<PhoneNumberError, PhoneNumber> {

            // Null and "" both give Empty, but whitespace-only input reaches the validator.
            if (input.isNullOrEmpty()) {
                return Result.Failure(PhoneNumberError.Empty)
            }

            return when (
                val result =
                    helper.parse(input)
            ) {
                is Result.Success -> {
                    // The stored value is the validator's format2 output, not the raw input.
                    val normalized =
                        helper.format2(result.value)

                    Result.Success(PhoneNumber(normalized))
                }

                is Result.Failure -> {
                    // Because this exhaustive when covers every NumberParseError, adding an enum
                    // value stops compilation until it is mapped. The Invalid errors keep the
                    // original input.
                    val error = when (result.error) {
                        NumberParseError.EMPTY_NUMBER -> PhoneNumberError.Empty
                        NumberParseError.INVALID_COUNTRY_CODE -> PhoneNumberError.InvalidCountryCode(input)

                        NumberParseError.NOT_A_NUMBER,
                        NumberParseError.TOO_SHORT_AFTER_IDD,
                        NumberParseError.TOO_SHORT_NSN,
                        NumberParseError.TOO_LONG,
                        NumberParseError.UNKNOWN -> PhoneNumberError.InvalidFormat(input)

                        NumberParseError.NOT_VALID_FOR_REGION -> PhoneNumberError.InvalidForRegion(
                            input
                        )
                    }

                    Result.Failure(error)
                }
            }
        }

        fun parseWithPrefix(
            helper: PhoneValidator,
            prefix: String?,
            number: String?
        ): Result<PhoneNumberError, PhoneNumber> {

            // A missing prefix gives Blank, which stays distinct from Empty for a missing number.
            if (prefix.isNullOrBlank()) {
                return Result.Failure(PhoneNumberError.Blank)
            }

            val phoneNumber =
                number?.takeIf { it.isNotBlank() }
                    ?: return Result.Failure(PhoneNumberError.Empty)

            // The two parts are joined with no separator: prefix "+1" and number "5550100" give
            // "+15550100".
            val fullNumber = prefix + phoneNumber

            return parse(helper, fullNumber)
        }
    }
}
