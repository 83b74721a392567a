/*
 * Puts items with liveAppMode set before all others. Items within one group compare equal, so a
 * stable sort keeps their order.
 */
package app.home.products

import java.util.Comparator

internal class EnabledFirstComparator<T> : Comparator<MiniAppItemModel> {
    override fun compare(
        a: MiniAppItemModel,
        b: MiniAppItemModel
    ): Int {
        val aOrder = if (a.liveAppMode) -1 else 1
        val bOrder = if (b.liveAppMode) -1 else 1
        return compareValues(aOrder, bOrder)
    }
}
