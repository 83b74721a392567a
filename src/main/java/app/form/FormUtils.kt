package app.form

import app.contacts.getTrimmedText
import app.data.api.UserManagementApi
import com.selvozo.models.error.ApiError
import result.Result
import app.wifi.settings.AppUtils.Companion.clearError
import app.wifi.settings.AppUtils.Companion.setErrorFromService
import keytags.KeyTagsRepositoryImpl
import localization.StringProvider
import com.google.android.material.textfield.TextInputEditText
import com.selvozo.data.dto.AddPanelUserDto
import com.selvozo.data.dto.DeactivatePanelUserDto
import com.selvozo.data.dto.DeletePanelUserDto
import android.telephony.PhoneNumberUtils
import android.view.View
import android.widget.EditText
import java.util.Collections
import java.util.LinkedHashSet
import java.util.regex.Pattern
import com.selvozo.R

open class FormUtils(@JvmField val kind: Int) : UserManagementApi {
    override suspend fun addUser(dto: AddPanelUserDto): Result<ApiError, Unit> {
        return Result.Success(Unit)
    }

    override suspend fun deactivateUser(dto: DeactivatePanelUserDto): Result<ApiError, Unit> {
        return Result.Success(Unit)
    }

    override suspend fun deleteUser(dto: DeletePanelUserDto): Result<ApiError, Unit> {
        return Result.Success(Unit)
    }

    @Synchronized
    fun lockAndReturn(i: Int) {
        return
    }

    companion object {
        @JvmField
        var cachedHelper: KeyTagsRepositoryImpl? = null
        const val DEFAULT_FLAG_A = 0
        const val DEFAULT_FLAG_B = 0
        const val DEFAULT_FLAG_C = 0

        @JvmStatic
        fun singletonSet(element: Any?): Set<Any?> {
            // The returned set is immutable, so adding to it throws UnsupportedOperationException.
            return Collections.singleton(element)
        }

        @JvmStatic
        fun lookupOneToThree(ordinal: Int): Int {
            var result = 1
            val values = intArrayOf(1, 2, 3)

            for (index in 0 until 3) {
                val value = values[index]
                val valueOrdinal = (value - 1)
                if (value == 0) {
                    throw NullPointerException()
                }
                if (valueOrdinal == ordinal) {
                    result = value
                    break
                }
            }

            return result
        }

        /** Returns the index of [key], or -(insertion point + 1) when it is absent. */
        @JvmStatic
        fun binarySearchLong(array: LongArray, key: Long): Int {
            var low = 0
            var high = (array.size - 1)
            while (low <= high) {
                // Shifting with ushr gives the right midpoint even when low + high overflows Int,
                // because the sum is read as unsigned.
                val mid = (low + high) ushr 1
                val midValue = array[mid]
                if (key > midValue) {
                    low = mid + 1
                } else if (key < midValue) {
                    high = mid - 1
                } else {
                    return mid
                }
            }
            // For array = [10, 20, 30] and key = 25 the loop ends with low = 2 and this returns -3,
            // so the insertion point is -result - 1. An empty array returns -1. array must be
            // sorted ascending, and with duplicates any matching index may come back.
            return -(low + 1)
        }

        @JvmStatic
        fun checkArgument(expression: String, condition: Boolean) {
            if (!condition) {
                throw IllegalArgumentException(expression)
            }
        }

        @JvmStatic
        fun checkNonNegative(i: Int) {
            if (i < 0) { // Check if the integer is negative
                throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun checkNotNull(value: Any?, message: String) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        /**
         * Checks that the trimmed text of an EditText is long enough and matches a regex pattern.
         *
         * @param input The EditText to validate.
         * @param minLength The minimum length required.
         * @param errorMsgRes The error message shown when the text is shorter than [minLength].
         * @param stringProvider The provider for resolving error messages.
         * @param pattern The regex pattern to match.
         * @return True if the input is valid, false otherwise.
         */
        @JvmStatic
        fun validateInput(
            input: EditText,
            minLength: Int,
            errorMsgRes: Int,
            stringProvider: StringProvider,
            pattern: String
        ): Boolean {
            val trimmedInput = input.getTrimmedText()
            // Pattern.matches must match the whole trimmed text, not just part of it.
            val err: Boolean = !(trimmedInput.length >= minLength && Pattern.matches(pattern, trimmedInput))

            if (err) {
                // When the length is enough, the failure came from the pattern, so the fixed
                // message is shown. A too-short text shows errorMsgRes even if it also fails the
                // pattern.
                setErrorFromService(
                    input, if ((trimmedInput.length >= minLength))
                        R.string.form_utils_07db
                    else
                        errorMsgRes,
                    stringProvider
                )
            } else {
                clearError(input)
            }
            return !err
        }

        @JvmStatic
        fun validateRequiredLatin(
            input: EditText,
            errorMsgRes: Int,
            stringProvider: StringProvider
        ) = validateInput(
            input,
            1,
            errorMsgRes,
            stringProvider,
            "^[\u0000-\u00FF]*$"
        )

        /**
         * Checks that a field holds Latin-1 text of at most 250 characters.
         *
         * @param input The EditText to validate.
         * @param stringProvider The provider for resolving error messages.
         * @return True if the input is valid, false otherwise.
         */
        @JvmStatic
        fun validateLongText(
            input: EditText,
            stringProvider: StringProvider
        ): Boolean {
            // minLength 0 lets an empty field pass. The charset is checked before the 250 limit,
            // so a non-Latin-1 text shows only the charset error.
            if (validateInput(
                    input,
                    0,
                    R.string.form_utils,
                    stringProvider,
                    "^[\u0000-\u00FF]*$"
                )
            ) {
                // The limit applies to trimmed text, so surrounding whitespace does not count.
                if (input.getTrimmedText().length <= 250) {
                    clearError(input)
                    clearError(input)
                    return true
                }
                setErrorFromService(input, R.string.form_utils_set_error_from_service, stringProvider)
            }
            return false
        }

        @JvmStatic
        fun validatePhoneNumber(
            input: EditText,
            stringProvider: StringProvider
        ): Boolean {
            // An empty field and a malformed number show the same error.
            if (!input.getTrimmedText().isNotEmpty()) {
                setErrorFromService(input, R.string.field_callbacks_set_error_from_service, stringProvider)
                return false
            }
            // Separators are stripped first, so formatted input is not rejected for its
            // formatting.
            if (!PhoneNumberUtils.isGlobalPhoneNumber(
                    PhoneNumberUtils.stripSeparators(
                        input.getTrimmedText()
                    )
                )
            ) {
                setErrorFromService(
                    input,
                    R.string.field_callbacks_set_error_from_service,
                    stringProvider
                )
                return false
            }
            clearError(input)
            return true
        }

        @JvmStatic
        fun validatePassword(
            input: TextInputEditText,
            stringProvider: StringProvider
        ): Boolean {
            if (validateInput(
                    input,
                    1,
                    R.string.form_utils,
                    stringProvider,
                    "^[\u0000-\u00FF]*$"
                )
            ) {
                if (input.getTrimmedText().length <= 8) {
                    clearError(input)
                    clearError(input)
                    return true
                }
                setErrorFromService(
                    input,
                    R.string.form_utils_05bf,
                    stringProvider
                )
            }
            return false
        }

        /**
         * Checks that the text is not empty and splits on "@" into exactly two parts
         * (trailing empty parts are dropped).
         *
         * @param input The EditText to validate.
         * @param stringProvider The provider for resolving error messages.
         * @return True if the email is valid, false otherwise.
         */
        @JvmStatic
        fun validateEmail(
            input: EditText,
            stringProvider: StringProvider
        ): Boolean {
            if (input.getTrimmedText().isNotEmpty()) {
                // "a@b" and "@b" give two parts and pass. "a@" drops its trailing empty part to
                // one and "a@b@c" gives three, so both fail.
                val isValid = input.getTrimmedText().split("@".toRegex())
                    .dropLastWhile { it.isEmpty() }
                    .toTypedArray().size == 2
                if (isValid) {
                    clearError(input)
                    return true
                }
            }
            setErrorFromService(
                input,
                R.string.form_utils_083b,
                stringProvider
            )
            return false
        }

        /**
         * Validates both inputs against the name pattern and requires them to differ, ignoring case.
         *
         * @param firstInput The first TextInputEditText.
         * @param secondInput The second TextInputEditText.
         * @param stringProvider The provider for resolving error messages.
         * @return True if both are valid and different, false otherwise.
         */
        @JvmStatic
        fun validateNames(
            firstInput: TextInputEditText,
            secondInput: TextInputEditText,
            stringProvider: StringProvider
        ):
                Boolean {
            val firstNamePattern = "[\\p{L} ,.'’]+"
            // Both fields are validated before either result is checked, so each field shows its
            // own error at the same time.
            val firstNameValid = validateInput(firstInput, 2, R.string.form_utils_first_name_valid, stringProvider, firstNamePattern)
            val lastNameValid = validateInput(secondInput, 2, R.string.form_utils_first_name_valid, stringProvider, firstNamePattern)
            if (!firstNameValid) return false
            if (!lastNameValid) return false
            val firstUserName = firstInput.getTrimmedText()
            val lastUserName = secondInput.getTrimmedText()
            val isValid =
                !firstUserName.equals(lastUserName, ignoreCase = true)
            if (!isValid) setErrorFromService(firstInput, R.string.form_utils_set_error_from_service_0719, stringProvider) else clearError(
                firstInput
            )
            return isValid
        }

        @JvmStatic
        fun distance(x1: Float, y1: Float, x2: Float, y2: Float): Float {
            // hypot works in double and avoids overflow in the intermediate squares.
            return Math.hypot((x2 - x1).toDouble(), (y2 - y1).toDouble()).toFloat()
        }

        @JvmStatic
        fun lerp(start: Float, stop: Float, fraction: Float): Float {
            // fraction = 0 gives start and fraction = 1 gives stop. For start = 10, stop = 20 and
            // fraction = 0.25 the result is 12.5. fraction is not clamped, so values outside 0..1
            // extrapolate.
            return fraction * stop + (1.0f - fraction) * start
        }
    }
}
