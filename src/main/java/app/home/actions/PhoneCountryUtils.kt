/*
 * Lists calling-code entries for the regions libphonenumber supports, turns a region code into a
 * localized country name, and checks a prefix plus number, returning a string resource id for the
 * first problem or null when valid. getSupportedCountries yields CountryPhone values whose
 * countryName is still a region code, which localizeCountry then replaces with a display name
 * while keeping the prefix.
 */
package app.home.actions

import errors.rethrowIfFatal
import com.selvozo.crow.R
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import result.Result
import java.util.Collections
import java.util.Locale

object PhoneCountryUtils {
    val supportedRegions: Set<String> = setOf("FI", "FR", "IE", "IT", "NO", "PT", "ES", "SE")
    fun getSupportedCountries(): ArrayList<CountryPhone> {
        val phoneUtil = PhoneNumberUtil.getInstance()
        val supportedRegions = Collections.unmodifiableSet(phoneUtil.supportedRegions)
        val countries = ArrayList<CountryPhone>(supportedRegions.size)
        for (region in supportedRegions) {
            // Each entry holds the region code and its numeric calling code as text, e.g. region
            // "FR" gives prefix "33".
            countries.add(CountryPhone(region, phoneUtil.getCountryCodeForRegion(region).toString()))
        }
        return countries
    }

    fun localizeCountry(country: CountryPhone): CountryPhone {
        // A locale carrying only the region makes getDisplayCountry render that region's name in
        // the default locale's language, e.g. "DE" as "Germany" under English; setRegion throws
        // IllformedLocaleException for a malformed code.
        val locale = Locale.Builder().setRegion(country.countryName).build()
        val countryName = locale.getDisplayCountry(Locale.getDefault())
        return CountryPhone(countryName, country.prefix)
    }

    fun validatePhoneNumber(prefix: String, phone: String): Int? {
        // Blank input is reported as an empty field before any parsing is attempted.
        if (prefix.isBlank() || phone.isBlank()) {
            return R.string.error_form_ui_empty_field
        }
        val phoneNumberUtil = PhoneNumberUtil.getInstance()
        val phoneNumber = try {
            // Parsing with the unknown region "ZZ" means the country code must come from the
            // concatenated text itself, e.g. "+33" followed by "612345678".
            Result.Success(phoneNumberUtil.parse(prefix+phone, "ZZ"))
        } catch (t: Throwable) {
            // rethrowIfFatal decides which throwables escape; the rest become a Failure that is
            // mapped to a message below.
            rethrowIfFatal(t)
            Result.Failure(t)
        }
        if (phoneNumber is Result.Success) {
            // A number can parse yet still be invalid for its region, which yields the
            // invalid-number message; null signals success.
            return if (phoneNumberUtil.isValidNumber(phoneNumber.value)) null else R.string.error_form_ui_invalid_phone_number
        }
        val e = (phoneNumber as Result.Failure).error as NumberParseException
        // Only an invalid country code has its own message; every other parse error type, and a
        // null type, map to the generic invalid-number message.
        val errorMsg = when (e.errorType) {
            NumberParseException.ErrorType.INVALID_COUNTRY_CODE -> R.string.error_form_ui_invalid_country_code
            NumberParseException.ErrorType.NOT_A_NUMBER,
            NumberParseException.ErrorType.TOO_SHORT_AFTER_IDD,
            NumberParseException.ErrorType.TOO_SHORT_NSN,
            NumberParseException.ErrorType.TOO_LONG,
            null -> R.string.error_form_ui_invalid_phone_number

        }
        return errorMsg
    }
}
