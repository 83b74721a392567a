/*
 * Passes L_2.f a target derived from the item index of the list's current page, or from 0 when
 * itemIndexOf returns null. It does so only when that index reaches either end of the visible
 * pair.
 */
package app.liveapp

import I.L_2
import Z.n1_2
import kotlinx.coroutines.CoroutineScope

/** Scrolls the list so the item for the current pager page stays inside the visible range. */
class ScrollToPageSuspend(
    private val _pages: LiveAppPages<Any>,
    private val _listState: L.b_2,
    private val _pager: L_2,
    private val _visiblePages: n1_2<Pair<Int, Int>>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val currentPage = _listState.j()
        val itemIndex = _pages.itemIndexOf(currentPage)
        val index = itemIndex ?: 0
        val pager = _pager
        val visibleCount = pager.j().l().size
        val visiblePages = _visiblePages
        // Example with visible (2, 6) and 5 visible items: index 6 passes 3, index 3 passes 2,
        // index 0 passes 0 after clamping, and index 4 passes nothing.
        if (index > visiblePages.value.second - 1) {
            L_2.f(pager, index - visibleCount + 2)
        } else if (index <= visiblePages.value.first + 1) {
            val previous = index - 1
            L_2.f(pager, if (previous >= 0) previous else 0)
        }
    }
}
