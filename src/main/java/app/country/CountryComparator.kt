package app.country

import app.home.actions.CountryPhone
import java.text.Collator

/**
 * Orders countries by their display name in the device's locale; strength is the
 * java.text.Collator strength (0 = PRIMARY: case and accents ignored).
 */
class CountryComparator(strength: Int) : Comparator<CountryPhone> {
    private val collator = Collator.getInstance().apply { this.strength = strength }

    override fun compare(a: CountryPhone, b: CountryPhone): Int = collator.compare(a.countryName, b.countryName)
}
