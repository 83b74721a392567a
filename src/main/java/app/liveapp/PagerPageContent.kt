package app.liveapp

import L.L_2

/** Renders the item behind each pager page through the given content lambda. */
class PagerPageContent(
    val stateHolder: h0.b_2,
    val pageProvider: LiveAppPages<Any>,
) : Function4<L_2, Int, androidx.compose.runtime.Composer, Int, Unit> {

    override fun invoke(pagerScope: L_2, page: Int, composer: androidx.compose.runtime.Composer, changed: Int) {
        // Flags of 0 are passed, so stateHolder gets no change information from this call.
        val item = pageProvider.pageAt(page)
        val integer = 0
        stateHolder.l(item, composer, integer)
    }
}
