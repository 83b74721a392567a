package app.liveapp

import com.selvozo.jupiter.models.liveapp.LiveAppState
import handlers.PagerEventHandler
import modifiers.PagerModifiers
import pagecount.PageCountProvider
import selectors.IndicatorStateSelector
import selectors.LiveAppDataSelector
import app.panel.ui.Dimens
import theme.IndicatorDimens
import app.panel.ui.AppTheme as JupiterScope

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
) : (JupiterScope, androidx.compose.runtime.Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(jupiterScope: JupiterScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        // When bits 0b110 of changed are both zero, dirty gets 4 if composer.I(jupiterScope) is
        // true, else 2. For example, changed = 0 gives dirty 4 or 2, and changed = 2 stays 2.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(jupiterScope)) 4 else 2) else changed
        // The else branch is skipped only when bits 16 and 2 are set, bit 1 is clear and
        // composer.t() is true. For example, dirty = 0x12 with t() true takes this branch.
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Any state other than Result, or a Result with null data, gives an empty list.
            val listAsPages: List<Any?> = (liveAppState as? LiveAppState.Result<Any?>)?.data.orEmpty()
            // Zero items give an empty source, one item a single source, and two or more a multi
            // source.
            val pagerSource: PagerSource<Any?> = when {
                listAsPages.isEmpty() -> PagerSource.EmptyPagerSource()
                listAsPages.size == 1 -> PagerSource.SinglePagerSource(listAsPages.first())
                else -> PagerSource.MultiPagerSource(listAsPages)
            }
            val empty = androidx.compose.runtime.Composer.a_2.a

            composer.startReplaceGroup(1849434622)
            var pagesStateValue = composer.rememberedValue()
            if (pagesStateValue === empty) {
                // This selector is built only when the slot yields the empty marker. It keeps the
                // liveAppState it was first given even when a later call passes a different one.
                pagesStateValue = Eg.a_2.k(LiveAppDataSelector(1, liveAppState))
                composer.updateRememberedValue(pagesStateValue)
            }
            val viewActionHandler = pagesStateValue as Z.n1_2
            composer.endReplaceGroup()

            // The page count comes from the selector's value rather than from listAsPages. A null
            // value counts as zero pages.
            val pages = (viewActionHandler.value as List<*>?).orEmpty()
            val countOfPage = pages.size

            // A source with no initial page starts at index 0.
            val indexOfFirstPage = pagerSource.initialPage() ?: 0

            composer.startReplaceGroup(5004770)
            val pagerSourceChanged = composer.changed(pagerSource)
            var pageCountValue = composer.rememberedValue()
            // The provider is rebuilt whenever pagerSource differs, so it never counts pages of an
            // older source.
            if (pagerSourceChanged || pageCountValue === empty) {
                pageCountValue = PageCountProvider(1, pagerSource)
                composer.updateRememberedValue(pageCountValue)
            }
            val pageIndexProvider = pageCountValue as () -> Int
            composer.endReplaceGroup()

            // Pager state is saveable and keyed on the first page and the page count provider
            val saverInputs = arrayOfNulls<Any>(0)
            val saver = L.b_2.I
            val pagerStateChanged =
                composer.changed(indexOfFirstPage) or composer.changed(0.0f) or composer.changed(pageIndexProvider)
            var pagerStateFactory = composer.rememberedValue()
            if (pagerStateChanged || pagerStateFactory === empty) {
                pagerStateFactory = L.c0_2(indexOfFirstPage, pageIndexProvider)
                composer.updateRememberedValue(pagerStateFactory)
            }
            val pagerState = H9.d_2.p(
                saverInputs,
                saver,
                pagerStateFactory as () -> Any?,
                composer,
                0,
                4
            ) as L.b_2
            // This is reassigned on every pass, so the restored pager state always holds the
            // current provider, even when the saved factory is not rerun.
            pagerState.H.value = pageIndexProvider

            val companionModifier = androidx.compose.ui.Modifier.Companion
            val modifier = androidx.compose.foundation.layout.f_2.h(
                androidx.compose.foundation.layout.g_2.c(companionModifier, 1.0f),
                Dimens.horizontalPadding,
                0.0f,
                2
            )

            // Column holding the pager and the box below it
            val columnPolicy = G.n_2.a(G.c_2.c, m0.c_2.a_2.m, composer, 0)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnModifier = androidx.compose.ui.c_2.c(composer, modifier)
            val nodeConstructor = androidx.compose.ui.node.g_2.a_2.b_4
            // When composer.u() returns null, nothing is emitted and the call ends with a
            // NullPointerException.
            if (composer.applier == null) {
                H1.y_2.k()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.g_2.a_2.e
            Z.s1_2.a(composer, setMeasurePolicy, columnPolicy)
            val setLocals = androidx.compose.ui.node.g_2.a_2.d_4
            Z.s1_2.a(composer, setLocals, columnLocals)
            val setKeyHash = androidx.compose.ui.node.g_2.a_2.f
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                F1.b_2.c(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = androidx.compose.ui.node.g_2.a_2.c_5
            Z.s1_2.a(composer, setModifier, columnModifier)

            // Enterprise content gets a disabled pager modifier.
            val isEnabled = !isEnterprise
            composer.startReplaceGroup(5004770)
            var eventHandlerValue = composer.rememberedValue()
            // The handler has no inputs, so it is created once and reused for the life of the
            // slot.
            if (eventHandlerValue === empty) {
                eventHandlerValue = PagerEventHandler(1)
                composer.updateRememberedValue(eventHandlerValue)
            }
            val onPressClick = eventHandlerValue as (Any?) -> Unit
            composer.endReplaceGroup()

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

            // The same 6f inset is used on both sides, with a 4f top inset and no bottom inset.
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
            val boxKeyHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val boxMaterializedModifier = androidx.compose.ui.c_2.c(composer, boxModifier)
            if (composer.applier == null) {
                H1.y_2.k()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            Z.s1_2.a(composer, setMeasurePolicy, boxPolicy)
            Z.s1_2.a(composer, setLocals, boxLocals)
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                F1.b_2.c(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            Z.s1_2.a(composer, setModifier, boxMaterializedModifier)
            val boxScope = androidx.compose.foundation.layout.b_2.a

            if (isFullScreen) {
                composer.startReplaceGroup(2040327330)
                val selectedColor = JupiterScope.colors(composer).accent.main
                val unselectedColor = JupiterScope.colors(composer).neutral.light
                val listState = I.T_2.a(composer)

                composer.startReplaceGroup(1849434622)
                var indicatorStateValue = composer.rememberedValue()
                if (indicatorStateValue === empty) {
                    indicatorStateValue = Eg.a_2.k(IndicatorStateSelector(1, listState))
                    composer.updateRememberedValue(indicatorStateValue)
                }
                val indicatorState = indicatorStateValue as Z.n1_2
                composer.endReplaceGroup()

                val currentPage = pagerState.j()
                composer.startReplaceGroup(-1224400529)
                // indicatorState is not part of this check, because it is itself created only
                // once.
                val effectChanged =
                    composer.changed(pagerSource) or composer.changed(pagerState) or composer.changed(listState)
                var onPageClick = composer.rememberedValue()
                if (effectChanged || onPageClick === empty) {
                    onPageClick = ScrollIndicatorEffect(pagerSource, pagerState, listState, indicatorState, null)
                    composer.updateRememberedValue(onPageClick)
                }
                composer.endReplaceGroup()
                // currentPage is passed alongside the effect on every pass.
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
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(2042330147)
                // Only the low bits for jupiterScope (mask 0xe) are passed on.
                LiveAppComponents.liveAppInfo(jupiterScope, availableItem, title, composer, dirty and 0xe)
                composer.endReplaceGroup()
            }
            // There is one H() for each of the two s() calls above, closing the box first and then
            // the column.
            composer.endNode()
            composer.endNode()
        }
    }
}
