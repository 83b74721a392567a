/*
 * Supplies the Compose content for the time-slots screen: each run that is not skipped reads the
 * current UI model from the fragment's vm and passes it to TimeSlotsScreen with three remembered
 * callbacks and a remembered semantics block. Two callbacks are keyed on the fragment and one on
 * the ComposeView, so each is rebuilt only when its instance changes or its slot is still empty.
 */
package com.selvozo.crow.planned.presentation.ui.fragment

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import app.people.userdetail.MultiStepAction
import app.fenlaro.ActionLambda
import app.interop.DispatchLambdaC
import app.contacts.steps.MultiPurposeLambda
import screens.TimeSlotsScreen
import kotlin.Unit

class TimeSlotsContent(
    val fragment: TimeSlotsFragment,
    val composeView: ComposeView
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (((changed and 3) != 2) || !composer.skipping) {
            // currentUiModel is called on every run, so the model itself is not cached between
            // compositions.
            val model = fragment.vm.currentUiModel()
            composer.startReplaceGroup(5004770)
            val fragmentChanged = composer.changedInstance(fragment)
            var scrollToDate = composer.rememberedValue()
            if (fragmentChanged || scrollToDate == Composer.Empty) {
                scrollToDate = MultiPurposeLambda(2, fragment)
                composer.updateRememberedValue(scrollToDate)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(5004770)
            // Keyed on the ComposeView rather than the fragment, so a new view gets a new callback
            // even when the fragment stays the same.
            val composeViewChanged = composer.changedInstance(composeView)
            var vto = composer.rememberedValue()
            if (composeViewChanged || vto == Composer.Empty) {
                vto = MultiStepAction(4, composeView)
                composer.updateRememberedValue(vto)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(5004770)
            val fragmentChangedForAdd = composer.changedInstance(fragment)
            var onAddVto = composer.rememberedValue()
            if (fragmentChangedForAdd || onAddVto == Composer.Empty) {
                onAddVto = ActionLambda(5, fragment)
                composer.updateRememberedValue(onAddVto)
            }
            composer.endReplaceGroup()
            val modifier: Modifier = Modifier
            // The semantics block has no keys, so it is created only once.
            composer.startReplaceGroup(1849434622)
            var semanticsProperties = composer.rememberedValue()
            if (semanticsProperties == Composer.Empty) {
                semanticsProperties = DispatchLambdaC(4)
                composer.updateRememberedValue(semanticsProperties)
            }
            composer.endReplaceGroup()
            TimeSlotsScreen(
                model,
                scrollToDate as (Any?, Any?) -> Unit,
                vto as () -> Unit,
                onAddVto as () -> Unit,
                modifier.semantics(false, semanticsProperties as (SemanticsPropertyReceiver.() -> Unit)),
                composer,
                0
            )
            // Returning here keeps skipToGroupEnd for the skipped case alone.
            return
        }
        composer.skipToGroupEnd()
    }
}
