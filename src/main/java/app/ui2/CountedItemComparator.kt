/*
 * Orders counted items by their style's title through OnboardingApi.compareNullable. ChipRow uses
 * it to sort its badges.
 */
package app.ui2

import app.paging.OnboardingApi

class CountedItemComparator<T> : Comparator<CountedItem> {
    override fun compare(o1: CountedItem, o2: CountedItem): Int {
        return OnboardingApi.compareNullable(o1.style.title,
            o2.style.title)
    }
}
