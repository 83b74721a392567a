/*
 * Shows a live app's data as a horizontal pager inside a column, with a box underneath holding
 * either a scroll-linked page indicator or the title and item info. The state's list, when the
 * state is a Result, picks the pager source. A selector over the state and a page count provider
 * over the source are cached and rebuilt only when their inputs change. The pager state is built
 * from the first page and that provider. When the dirty check at the top takes the composer.x()
 * branch, none of this is built.
 */
package app.liveapp

import com.selvozo.jupiter.models.liveapp.LiveAppState
import handlers.PagerEventHandler
import modifiers.PagerModifiers
import pagecount.PageCountProvider
import selectors.IndicatorStateSelector
import selectors.LiveAppDataSelector
import theme.Dimens
import theme.IndicatorDimens
import theme.JupiterScope

/**
 * Content of a live app: a horizontal pager over the state's data, followed by
 * either a page indicator (full screen) or the title/item info.
 */
class LiveAppContent(
    @JvmField val liveAppState: LiveAppState<Any?>,
    @JvmField val isEnterprise: Boolean,
    @JvmField val additionContent: h0.b_2,
    @JvmField val isFullScreen: Boolean,
    @JvmField val availableItem: String,
    @JvmField val title: String
) : (JupiterScope, Z.i_2, Int) -> Unit {

    /**
     * The casts here are unchecked because every cached value comes back from composer.h() as Any?
     * and is cast to the type it was stored as.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(jupiterScope: JupiterScope, composer: Z.i_2, changed: Int) {
        // Extra bits are added only when the low bits 2 and 4 of changed are both clear. For
        // example, changed = 0 with composer.I(jupiterScope) true gives dirty = 4.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.I(jupiterScope)) 4 else 2) else changed
        // The branch needs the masked bits to equal exactly 18 and composer.t() to return true.
        // With dirty = 4 the mask gives 0, so the content below is built.
        if ((dirty and 0x13) == 18 && composer.t()) {
            composer.x()
        } else {
            // Any state other than a Result, or a Result with null data, gives an empty list.
            val listAsPages: List<Any?> = (liveAppState as? LiveAppState.Result<Any?>)?.data.orEmpty()
            // Worked cases: 0 items give EmptyPagerSource, 1 item gives SinglePagerSource of that
            // item, and 3 items give MultiPagerSource over all three.
            val pagerSource: PagerSource<Any?> = when {
                listAsPages.isEmpty() -> PagerSource.EmptyPagerSource()
                listAsPages.size == 1 -> PagerSource.SinglePagerSource(listAsPages.first())
                else -> PagerSource.MultiPagerSource(listAsPages)
            }
            // Every cache block below compares against this marker by identity to detect a slot
            // that holds nothing yet.
            val empty = Z.i_2.a_2.a

            composer.J(1849434622)
            val liveAppStateChanged = composer.I(liveAppState)
            var pagesStateValue = composer.h()
            if (liveAppStateChanged || pagesStateValue === empty) {
                // This selector is built when the slot yields the empty marker. It is rebuilt
                // whenever a later call passes a different liveAppState.
                pagesStateValue = Eg.a_2.k(LiveAppDataSelector(1, liveAppState))
                composer.D(pagesStateValue)
            }
            val viewActionHandler = pagesStateValue as Z.n1_2
            composer.C()

            // The page count used by the indicator comes from the selector's current value, not
            // from listAsPages. A null value counts as 0 pages.
            val pages = (viewActionHandler.value as List<*>?).orEmpty()
            val countOfPage = pages.size

            // When the source reports no initial page, the pager starts at index 0.
            val indexOfFirstPage = pagerSource.initialPage() ?: 0

            composer.J(5004770)
            val pagerSourceChanged = composer.I(pagerSource)
            var pageCountValue = composer.h()
            // The provider is rebuilt only for a different pagerSource, so repeated calls with the
            // same source reuse one provider.
            if (pagerSourceChanged || pageCountValue === empty) {
                pageCountValue = PageCountProvider(1, pagerSource)
                composer.D(pageCountValue)
            }
            val pageIndexProvider = pageCountValue as () -> Int
            composer.C()

            // Pager state is saveable and keyed on the first page and the page count provider
            val saverInputs = arrayOfNulls<Any>(0)
            val saver = L.b_2.I
            val pagerStateChanged =
                composer.j(indexOfFirstPage) or composer.i(0.0f) or composer.I(pageIndexProvider)
            var pagerStateFactory = composer.h()
            // The factory is rebuilt when the first page, the constant 0.0f or the provider
            // changes. The factory, the empty inputs array and the saver are then handed to
            // H9.d_2.p to produce the pager state.
            if (pagerStateChanged || pagerStateFactory === empty) {
                pagerStateFactory = L.c0_2(indexOfFirstPage, pageIndexProvider)
                composer.D(pagerStateFactory)
            }
            val pagerState = H9.d_2.p(
                saverInputs,
                saver,
                pagerStateFactory as () -> Any?,
                composer,
                0,
                4
            ) as L.b_2
            // The current provider is written here on every call, not only when the factory is
            // rebuilt. A pager state reused across calls therefore still holds the latest
            // provider.
            pagerState.H.value = pageIndexProvider

            val companionModifier = androidx.compose.ui.d_2.a_2.t
            val modifier = androidx.compose.foundation.layout.f_2.h(
                androidx.compose.foundation.layout.g_2.c(companionModifier, 1.0f),
                Dimens.horizontalPadding,
                0.0f,
                2
            )

            // Column holding the pager and the box below it
            val columnPolicy = G.n_2.a(G.c_2.c, m0.c_2.a_2.m, composer, 0)
            val columnKeyHash = composer.E()
            val columnLocals = composer.z()
            val columnModifier = androidx.compose.ui.c_2.c(composer, modifier)
            val nodeConstructor = androidx.compose.ui.node.g_2.a_2.b_4
            // With no value from composer.u(), the column is never emitted and a
            // NullPointerException ends the call.
            if (composer.u() == null) {
                H1.y_2.k()
                throw NullPointerException()
            }
            composer.s()
            if (composer.n()) {
                composer.g(nodeConstructor)
            } else {
                composer.A()
            }
            val setMeasurePolicy = androidx.compose.ui.node.g_2.a_2.e
            Z.s1_2.a(composer, setMeasurePolicy, columnPolicy)
            val setLocals = androidx.compose.ui.node.g_2.a_2.d_4
            Z.s1_2.a(composer, setLocals, columnLocals)
            val setKeyHash = androidx.compose.ui.node.g_2.a_2.f
            // The key hash is written only on the n() path or when the stored value differs from
            // columnKeyHash, which avoids rewriting an unchanged hash.
            if (composer.n() || composer.h() != columnKeyHash) {
                F1.b_2.c(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = androidx.compose.ui.node.g_2.a_2.c_5
            Z.s1_2.a(composer, setModifier, columnModifier)

            // Enterprise apps pass false as the pager modifier's enabled flag.
            val isEnabled = !isEnterprise
            composer.J(5004770)
            var eventHandlerValue = composer.h()
            // Unlike the other caches, this handler has no key check, so it is created once and
            // kept for all later calls.
            if (eventHandlerValue === empty) {
                eventHandlerValue = PagerEventHandler(1)
                composer.D(eventHandlerValue)
            }
            val onPressClick = eventHandlerValue as (Any?) -> Unit
            composer.C()

            // The fifth argument is 0 for a single-page source and 10 otherwise. The page content
            // is LiveAppPage over additionContent and the same pagerSource.
            L.A_2.a(
                pagerState,
                PagerModifiers.pagerModifier(onPressClick, null, isEnabled),
                null,
                null,
                if (pagerSource.pageCount() == 1) 0 else 10,
                null,
                null,
                false,
                null,
                null,
                null,
                h0.c_2.c(-1308642454, LiveAppPage(additionContent, pagerSource), composer),
                composer,
                0
            )

            // The same 6f is used for both horizontal sides, with 4f on top and 0 at the bottom.
            val indicatorHorizontalPadding = 6f
            val boxModifier = androidx.compose.foundation.layout.g_2.d(
                androidx.compose.foundation.layout.g_2.e(
                    androidx.compose.foundation.layout.f_2.j(
                        companionModifier,
                        indicatorHorizontalPadding,
                        4f,
                        indicatorHorizontalPadding,
                        0.0f,
                        8
                    ),
                    IndicatorDimens.height
                ),
                1.0f
            )

            // Box below the pager
            val boxPolicy = G.g_2.d(m0.c_2.a_2.a, false)
            val boxKeyHash = composer.E()
            val boxLocals = composer.z()
            val boxMaterializedModifier = androidx.compose.ui.c_2.c(composer, boxModifier)
            if (composer.u() == null) {
                H1.y_2.k()
                throw NullPointerException()
            }
            composer.s()
            if (composer.n()) {
                composer.g(nodeConstructor)
            } else {
                composer.A()
            }
            Z.s1_2.a(composer, setMeasurePolicy, boxPolicy)
            Z.s1_2.a(composer, setLocals, boxLocals)
            if (composer.n() || composer.h() != boxKeyHash) {
                F1.b_2.c(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            Z.s1_2.a(composer, setModifier, boxMaterializedModifier)
            val boxScope = androidx.compose.foundation.layout.b_2.a

            // Only the full-screen branch reads the pager state's current page and builds a list
            // state for the indicator.
            if (isFullScreen) {
                composer.J(2040327330)
                val selectedColor = JupiterScope.colors(composer).accent.main
                val unselectedColor = JupiterScope.colors(composer).neutral.light
                val listState = I.T_2.a(composer)

                composer.J(1849434622)
                var indicatorStateValue = composer.h()
                // The indicator selector is built once over the list state of the first call and
                // never rebuilt, even if listState changes later.
                if (indicatorStateValue === empty) {
                    indicatorStateValue = Eg.a_2.k(IndicatorStateSelector(1, listState))
                    composer.D(indicatorStateValue)
                }
                val indicatorState = indicatorStateValue as Z.n1_2
                composer.C()

                val currentPage = pagerState.j()
                composer.J(-1224400529)
                val effectChanged =
                    composer.I(pagerSource) or composer.I(pagerState) or composer.I(listState)
                var onPageClick = composer.h()
                // The effect is rebuilt when the source, the pager state or the list state
                // changes. It is then passed to Z.O_2.d together with currentPage.
                if (effectChanged || onPageClick === empty) {
                    onPageClick = ScrollIndicatorEffect(pagerSource, pagerState, listState, indicatorState, null)
                    composer.D(onPageClick)
                }
                composer.C()
                Z.O_2.d(composer, onPageClick as Function2<Any?, Any?, Any?>, currentPage)

                LiveAppComponents.pageIndicator(
                    listState,
                    countOfPage,
                    pagerSource,
                    pagerState,
                    selectedColor,
                    unselectedColor,
                    indicatorState,
                    boxScope.b(companionModifier, m0.c_2.a_2.b),
                    composer,
                    1572864
                )
                composer.C()
            } else {
                composer.J(2042330147)
                // Masking dirty with 0xe keeps only the bits that the check at the top added for
                // jupiterScope, and passes them on.
                LiveAppComponents.liveAppInfo(jupiterScope, availableItem, title, composer, dirty and 0xe)
                composer.C()
            }
            composer.H()
            composer.H()
        }
    }
}
