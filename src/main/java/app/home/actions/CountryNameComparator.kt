package app.home.actions

import app.paging.OnboardingApi

/**
 * Casts both arguments to CountryPhone, so any other type fails with ClassCastException.
 */
class CountryNameComparator<T> : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        return OnboardingApi.compareNullable((o1 as CountryPhone).countryName, (o2 as CountryPhone).countryName)
    }
}
