package app.country

import app.home.actions.CountryPhone
import java.text.Collator

/**
 * Orders the featured countries by display name in the device's locale (default collator strength).
 */
class FeaturedCountryComparator : Comparator<CountryPhone> {
    private val collator = Collator.getInstance()

    override fun compare(a: CountryPhone, b: CountryPhone): Int = collator.compare(a.countryName, b.countryName)
}
