/*
 * Orders CountryPhone values alphabetically by countryName using compareValues' natural String
 * ordering.
 */
package app.home.actions


class CountryNameComparator<T> : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        return compareValues((o1 as CountryPhone).countryName, (o2 as CountryPhone).countryName)
    }
}
