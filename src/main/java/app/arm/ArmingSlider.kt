/*
 * Draws the arming slider's rounded track and hosts its contents in an inline constraint layout
 * run by MultiMeasureLayout. The theme-based modifier chain gets PanelSemantics. The composer then
 * remembers, in a fixed slot order, a Measurer, a ConstraintLayoutScope, a remeasure flag, a
 * ConstraintSetForInlineDsl and a content tracker. ArmingSliderContent writes the tracker and
 * fills the shared scope on each run, while ArmingSliderMeasurePolicy receives the same tracker,
 * Measurer, constraint set and flag. Because rememberedValue reads slots by position, the remember
 * blocks must keep this order on every composition.
 */
package app.arm

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer
import app.panel.ui.AppTheme
import app.semantics.PanelSemantics
import com.selvozo.jupiter.models.ArmViewState
import com.selvozo.jupiter.models.PropertyPresentationModel

/**
 * The tag, model and label key the remembered semantics; the callback is only passed on to
 * ArmingSliderContent.
 */
internal class ArmingSlider(
    private val tag: String,
    private val armingPresentationModel: PropertyPresentationModel,
    private val accessibilityLabel: String,
    private val onArmStateChanged: (ArmViewState) -> Unit,
) : Function3<AppTheme, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(theme: AppTheme, p2: Composer, p3: Int) {
        // If bits 1–2 of p3 are clear, the theme is checked here: by equality when bit 3 is clear,
        // by identity when it is set. Then 4 (changed) or 2 (unchanged) is ORed in. E.g. p3 = 16
        // with an unchanged theme gives 18.
        val dirty = if (p3 and 6 == 0) {
            p3 or (if (if (p3 and 8 == 0) p2.changed(theme) else p2.changedInstance(theme)) 4 else 2)
        } else {
            p3
        }
        // Skips only when bits 1 and 4 are set and bit 0 is clear: 18 and 0x13 is 18, so the p3 =
        // 16 case skips if the composer allows it. p3 = 0 with an unchanged theme gives 2, which
        // runs the body.
        if (dirty and 0x13 == 18 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            // Padding comes before clip and background, so the 24dp margin stays outside the
            // coloured area. Clip comes before background, so the track colour is cut to corners
            // of 45 percent of the shorter side.
            val background = Modifier
                .padding(horizontal = 24.dp)
                .fillMaxWidth(1.0f)
                .clip(RoundedCornerShape(45))
                .background(theme.colors(p2).trackBackground, RectangleShape)
            val inset = 4.dp
            // The 4dp inset lies inside the coloured track, so children are laid out at least 4dp
            // from its edge.
            val padded = background.padding(horizontal = inset, vertical = inset)

            p2.startReplaceGroup(-1746271574)
            val tagChanged = p2.changed(tag)
            // Boolean or does not short-circuit, so changed(tag), changedInstance(model) and
            // changed(accessibilityLabel) each run and keep their slot on every composition. A
            // short-circuiting || would skip slots and misalign the reads that follow.
            val modelChanged = tagChanged or p2.changedInstance(armingPresentationModel)
            val semanticsChanged = modelChanged or p2.changed(accessibilityLabel)
            var semanticsValue = p2.rememberedValue()
            // PanelSemantics is rebuilt when any of the three inputs differs from the last
            // composition. It is also built on first composition, when the slot still holds
            // Composer.Empty.
            if (semanticsChanged || semanticsValue === Composer.Empty) {
                semanticsValue = PanelSemantics(tag, armingPresentationModel, accessibilityLabel, 2)
                p2.updateRememberedValue(semanticsValue)
            }
            val semanticsBlock = semanticsValue as PanelSemantics
            p2.endReplaceGroup()
            // Passing false leaves the descendants' semantics unmerged.
            val described = padded.semantics(false, semanticsBlock)

            // Inline constraint layout setup
            p2.startReplaceGroup(-1003410150)
            p2.startReplaceGroup(212064437)
            p2.endReplaceGroup()
            // Density is read on every run, but only its first value reaches the Measurer, because
            // the block below is keyed on the empty slot alone.
            val density = p2.consume(LocalDensity)
            var measurerValue = p2.rememberedValue()
            if (measurerValue === Composer.Empty) {
                measurerValue = Measurer(density)
                p2.updateRememberedValue(measurerValue)
            }
            val measurer = measurerValue as Measurer

            // One scope instance lives for the whole composition. ArmingSliderContent resets it
            // and recreates its references on each run, and ConstraintSetForInlineDsl is built
            // around this same instance.
            var scopeValue = p2.rememberedValue()
            if (scopeValue === Composer.Empty) {
                scopeValue = ConstraintLayoutScope()
                p2.updateRememberedValue(scopeValue)
            }
            val constraintLayoutScope = scopeValue as ConstraintLayoutScope

            // Starts false and is shared by ArmingSliderMeasurePolicy and HelpersChangedAction.
            var remeasureValue = p2.rememberedValue()
            if (remeasureValue === Composer.Empty) {
                remeasureValue = mutableStateOf(false)
                p2.updateRememberedValue(remeasureValue)
            }
            val remeasureRequester = remeasureValue as MutableState<Boolean>

            var constraintSetValue = p2.rememberedValue()
            if (constraintSetValue === Composer.Empty) {
                constraintSetValue = ConstraintSetForInlineDsl(constraintLayoutScope)
                p2.updateRememberedValue(constraintSetValue)
            }
            val constraintSet = constraintSetValue as ConstraintSetForInlineDsl

            var trackerValue = p2.rememberedValue()
            if (trackerValue === Composer.Empty) {
                // neverEqualPolicy makes every write count as a change even though the value is
                // always Unit. So each run of ArmingSliderContent, which writes it first,
                // invalidates any reader of this state.
                val tracker = mutableStateOf(Unit, neverEqualPolicy())
                p2.updateRememberedValue(tracker)
                trackerValue = tracker
            }
            val contentTracker = trackerValue as MutableState<Unit>

            // The policy is rebuilt when the Measurer instance changes, or when the slot compared
            // against the constant 257 holds a different value, as on first composition.
            val policyChanged = p2.changedInstance(measurer) or p2.changed(257)
            var policyValue = p2.rememberedValue()
            if (policyChanged || policyValue === Composer.Empty) {
                policyValue = ArmingSliderMeasurePolicy(contentTracker, measurer, constraintSet, remeasureRequester)
                p2.updateRememberedValue(policyValue)
            }
            val measurePolicy = policyValue as MeasurePolicy

            // Created once and handed to ArmingSliderContent as onLayoutReset.
            var helpersValue = p2.rememberedValue()
            if (helpersValue === Composer.Empty) {
                helpersValue = HelpersChangedAction(remeasureRequester, constraintSet, 0)
                p2.updateRememberedValue(helpersValue)
            }
            val onHelpersChanged = helpersValue as HelpersChangedAction

            val measurerChanged = p2.changedInstance(measurer)
            var designInfoValue = p2.rememberedValue()
            if (measurerChanged || designInfoValue === Composer.Empty) {
                designInfoValue = DesignInfoSemantics(measurer, 0)
                p2.updateRememberedValue(designInfoValue)
            }
            // A new ArmingSliderContent is built on each run with the current model, callback and
            // theme; rememberComposableLambda receives it under a fixed key.
            MultiMeasureLayout(
                described.semantics(false, designInfoValue as DesignInfoSemantics),
                rememberComposableLambda(
                    1200550679,
                    ArmingSliderContent(
                        contentTracker,
                        constraintLayoutScope,
                        onHelpersChanged,
                        armingPresentationModel,
                        onArmStateChanged,
                        theme,
                    ),
                    p2,
                ),
                measurePolicy,
                p2,
                48,
            )
            // Closes the group opened before the Measurer setup; each startReplaceGroup here needs
            // a matching endReplaceGroup on the same path.
            p2.endReplaceGroup()
        }
    }
}
