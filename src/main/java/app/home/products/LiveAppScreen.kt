/*
 * Fills a padded screen area with a pull-to-refresh Box that hosts the live app control panel and
 * a refresh indicator. lockedState is the shared refreshing flag: it drives both the pull-refresh
 * state and the indicator. A pull runs a refresh action built from navigator. Three of the view
 * model's runners are collected as states that start from Loading. Together with lockItems,
 * scrollState, the panel runner's state and two view model callbacks, they are handed to
 * LiveAppControlPanel.Content.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.home.products

import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import app.compose.applier.ApplierChecks
import app.compose.keyhash.CompositeKeyHashes
import app.home.HomeViewModel
import app.home.actions.SmartPlugHandler
import app.home.refresh.RefreshAction
import app.interop.MeasurementConfigProvider
import app.interop.PullRefreshIndicators
import app.allefen.AlleFenViewModel
import app.modifiers.ModifierDecorations
import app.paging.MeasurementValueProvider
import app.pullrefresh.PullRefreshState
import app.pullrefresh.RefreshSemantics
import com.selvozo.crow.home.allefen.doorlock.model.LiveAppLockItemModel
import com.selvozo.jupiter.models.liveapp.LiveAppState
import kotlinx.collections.immutable.toImmutableList
import misc.ComposeUiHelpers

internal class LiveAppScreen(
    val navigator: HomeViewModel,
    val lockedState: MutableState<Boolean>,
    val viewModel: AlleFenViewModel,
    val scrollState: SmartPlugHandler,
    val lockItems: MutableState<List<LiveAppLockItem>>
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        // If the caller left the padding's bits 1 and 2 unset, the composer decides: 4 means
        // changed and 2 means same. For example, changed 16 with equal padding gives dirty 18, and
        // 18 and 0x13 is 18, so the body is skipped when the composer allows it.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(paddingValues)) 4 else 2) else changed
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Reading the state during composition makes this scope recompose whenever refreshing
            // starts or stops.
            val refreshing = lockedState.value
            composer.startReplaceGroup(5004770)
            val navigator = this.navigator
            val changedNavigator = composer.changedInstance(navigator)
            var onRefresh = composer.rememberedValue()
            // The refresh callback is rebuilt only when the navigator instance changes; otherwise
            // the remembered one is reused, so the pull-refresh state keeps a stable callback.
            if (changedNavigator || onRefresh == Composer.Empty) {
                onRefresh = RefreshAction(3, navigator)
                composer.updateRememberedValue(onRefresh)
            }
            composer.endReplaceGroup()
            val rememberPullRefreshState = PullRefreshState.rememberPullRefreshState(refreshing, onRefresh as () -> Unit, composer, 0)
            // Order matters here: the padding comes first, so pull detection and the fill apply
            // inside the padded area.
            val background = ModifierDecorations.decorate(
                MeasurementConfigProvider.pullRefresh(Modifier.padding(paddingValues), rememberPullRefreshState, true)
                    .fillMaxSize(1.0f)
            )
            composer.startReplaceGroup(1849434622)
            var semantics = composer.rememberedValue()
            // The semantics block has no inputs, so it is created once and never replaced.
            if (semantics == Composer.Empty) {
                semantics = RefreshSemantics(2)
                composer.updateRememberedValue(semantics)
            }
            composer.endReplaceGroup()
            val behavior = MeasurementValueProvider.semanticsBehaviorOf(background, false, semantics as Function1<Any, Unit>)

            // Emit the Box layout node that hosts the panel and the refresh indicator
            val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val compositeKeyHash = composer.compositeKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(behavior)
            val constructor = ComposeUiNode.Constructor
            if (composer.applier == null) {
                ApplierChecks.invalidApplier()
            }
            // Everything emitted before endNode becomes a child of this Box and is drawn in
            // emission order.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                CompositeKeyHashes.apply(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)

            val boxScope = BoxScopeInstance
            val viewModel = this.viewModel
            val alleFenSource = viewModel.alleFenRunner.alleFenState
            val loading = LiveAppState.Loading()
            val loadingStability = LiveAppState.Loading.`$stable` shl 3
            // Each flow starts from a fresh Loading value, so the panel sees Loading until the
            // runner first emits.
            val alleFenState = ComposeUiHelpers.rememberLifecycleState(alleFenSource, loading, composer, loadingStability)
            val lockState = ComposeUiHelpers.rememberLifecycleState(viewModel.lockRunner.state, LiveAppState.Loading(), composer, loadingStability)
            val humidityState = ComposeUiHelpers.rememberLifecycleState(viewModel.humidityRunner.state, LiveAppState.Loading(), composer, loadingStability)
            // Reading lockItems.value here subscribes this scope, so replacing the list recomposes
            // the panel with the list converted to an immutable one.
            val items = lockItems.value.toImmutableList()
            val alleFenValue = alleFenState.value as LiveAppState
            val lockValue = lockState.value as LiveAppState
            val humidityValue = humidityState.value as LiveAppState
            composer.startReplaceGroup(5004770)
            val changedLock = composer.changedInstance(viewModel)
            var onLockChecked = composer.rememberedValue()
            // Both view model callbacks are method references remembered per viewModel instance. A
            // new view model yields new references, and an unchanged one keeps them stable across
            // recompositions.
            if (changedLock || onLockChecked == Composer.Empty) {
                val reference = viewModel::onLockCheckedChanged
                composer.updateRememberedValue(reference)
                onLockChecked = reference
            }
            composer.endReplaceGroup()
            // Unlike the other runners, the panel runner's state is passed on as it is and not
            // collected here.
            val panelState = viewModel.panelRunner.state
            composer.startReplaceGroup(5004770)
            val changedAnnex = composer.changedInstance(viewModel)
            var onChangeAnnex = composer.rememberedValue()
            if (changedAnnex || onChangeAnnex == Composer.Empty) {
                onChangeAnnex = viewModel::onChangeAnnex
                composer.updateRememberedValue(onChangeAnnex)
            }
            composer.endReplaceGroup()
            val stability = LiveAppState.`$stable`
            LiveAppControlPanel.Content(
                items,
                scrollState,
                humidityValue,
                panelState,
                lockValue,
                alleFenValue,
                onLockChecked as (LiveAppLockItemModel, Boolean) -> Unit,
                onChangeAnnex as (Boolean) -> Unit,
                composer,
                (stability shl 15) or ((stability shl 6) or 0x6000000 or (stability shl 12))
            )
            // Emitted after the panel, so the indicator is drawn on top of it, centred at the top
            // of the Box. It reads lockedState again for its refreshing flag.
            PullRefreshIndicators.PullRefreshIndicator(
                lockedState.value,
                rememberPullRefreshState,
                with(boxScope) { Modifier.align(Alignment.TopCenter) },
                0L,
                0L,
                composer,
                64
            )
            composer.endNode()
        }
    }
}
