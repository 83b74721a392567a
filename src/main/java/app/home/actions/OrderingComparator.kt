/*
 * Compares either CountryPhone values by countryName or SmartPlugModel values by label, choosing
 * the type from the mode fixed at construction; both paths delegate to
 * OnboardingApi.compareNullable.
 */
package app.home.actions

import app.paging.OnboardingApi
import com.selvozo.domain.automation.model.SmartPlugModel

class OrderingComparator(val mode: Int) : Comparator<Any> {
    override fun compare(`object`: Any, object2: Any): Int {
        // Mode 0 selects country names; any other value, e.g. 1 or -1, selects plug labels, which
        // may be null.
        val result = when (mode) {
            0 -> OnboardingApi.compareNullable(
                (`object` as CountryPhone).countryName as Comparable<Any?>,
                (object2 as CountryPhone).countryName as Comparable<Any?>
            )
            else -> OnboardingApi.compareNullable(
                (`object` as SmartPlugModel).label as Comparable<Any?>?,
                (object2 as SmartPlugModel).label as Comparable<Any?>?
            )
        }
        return result
    }
}
