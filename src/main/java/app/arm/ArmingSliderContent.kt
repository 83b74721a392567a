/*
 * Fills the shared constraint layout with the arming slider's parts: a draggable knob, a full-arm
 * button with its track, a disarm button, and, only when partial arming is allowed, a partial-arm
 * track and button, plus a loading indicator. Each run first writes the tracker state, then resets
 * the scope and creates eight references. Two remembered states are shared: dragOffset, an int
 * state, and sliderAnimatable, an Animatable held in a state. The knob reads both; the setter,
 * snap and commit actions get dragOffset, and the animate and three click actions get the
 * animatable. Side-button alphas are derived from dragOffset, and slots must be read in the same
 * order on every run.
 */
package app.arm

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.color.ColorAlpha
import app.common.IntStateSetter
import app.coroutines.CompositionScopes
import app.layer.Layering
import app.modifier.ConditionalModifier
import app.panel.ui.AppTheme
import app.text.TextResources
import app.track.TrackLine
import com.selvozo.jupiter.models.ArmViewState
import com.selvozo.jupiter.models.PropertyPresentationModel
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope

/**
 * recomposeTrigger and constraintScope are instances ArmingSlider remembers and also gives to its
 * measure policy and constraint set, so they stay the same object across runs.
 */
internal class ArmingSliderContent(
    private val recomposeTrigger: MutableState<Unit>,
    private val constraintScope: ConstraintLayoutScope,
    private val onLayoutReset: () -> Unit,
    private val presentationModel: PropertyPresentationModel,
    private val onArmStateChange: (ArmViewState) -> Unit,
    private val theme: AppTheme,
) : Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Composer, p2: Int) {
        // Skips when bits 0–1 of p2 equal 2 and the composer is skipping: p2 = 2 can skip, while
        // p2 = 3 or 0 always runs the body.
        if (p2 and 3 == 2 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            // This write must come first: with the neverEqualPolicy state it always counts as a
            // change, so every run of this content is visible to readers of the tracker.
            recomposeTrigger.value = Unit

            val constraintLayoutScope = constraintScope
            // Reset clears what the previous run declared, so the references and constraints below
            // are the only ones the layout sees.
            constraintLayoutScope.reset()
            p1.startReplaceGroup(1232961106)
            // createRefs hands out references by position, so the order of these names decides
            // which element gets which reference.
            val (
                fullArmRef,
                fullArmTrackRef,
                disarmRef,
                partialArmTrackRef,
                partialArmRef,
                sliderRef,
                sliderOverlayRef,
                loadingRef,
            ) = constraintLayoutScope.createRefs()

            // Created once; AnimateOffsetAction and the three click actions all receive this same
            // scope.
            var scopeValue = p1.rememberedValue()
            if (scopeValue === Composer.Empty) {
                scopeValue = CompositionScopes.create(p1.applyCoroutineContext, p1)
                p1.updateRememberedValue(scopeValue)
            }
            val coroutineScope = scopeValue as CoroutineScope

            p1.startReplaceGroup(1849434622)
            var animatableValue = p1.rememberedValue()
            if (animatableValue === Composer.Empty) {
                // The Animatable starts at 0f and is created only once, so animations started by
                // the actions keep running across recompositions.
                animatableValue = mutableStateOf(Animatable(0.0f))
                p1.updateRememberedValue(animatableValue)
            }
            val sliderAnimatable = animatableValue as MutableState<Animatable<Float, AnimationVector1D>>
            p1.endReplaceGroup()

            val density = p1.consume(LocalDensity)
            val inset = ArmStatusUi.sliderInset
            // toInt truncates, e.g. a 4.dp inset at density 2.625 gives 10.5px, which becomes 10.
            val insetPx = with(density) { inset.toPx() }.toInt()

            p1.startReplaceGroup(1849434622)
            var offsetValue = p1.rememberedValue()
            if (offsetValue === Composer.Empty) {
                // Starts at 0 and is the single drag offset written through IntStateSetter,
                // SnapOffsetAction and CommitArmStateAction.
                offsetValue = mutableIntStateOf(0)
                p1.updateRememberedValue(offsetValue)
            }
            val dragOffset = offsetValue as MutableIntState
            p1.endReplaceGroup()

            val hapticFeedback = p1.consume(LocalHapticFeedback)
            val model = presentationModel
            val canPartialArm = model.canPartialArm
            // Reading the Animatable's value is a state read, so this content reruns on each
            // animation frame and hands the knob the new offset, truncated to an int.
            val animatedOffset = sliderAnimatable.value.value.toInt()
            val armState = model.armState
            val offset = dragOffset.intValue
            val currentState = model.armState
            val loading = model.loading

            // The slider's resting position depends on the arm state and on whether partial arming exists
            val sliderPosition: Modifier = if (canPartialArm) {
                // With partial arming there are three rest spots: ARMED_TOTAL at the start,
                // DISARMED and UNKNOWN in the centre, ARMED_PARTIAL at the end.
                when (currentState) {
                    ArmViewState.ARMED_TOTAL -> with(constraintLayoutScope) {
                        Modifier.constrainAs(sliderRef, StartConstraints(currentState, loading))
                    }
                    ArmViewState.DISARMED, ArmViewState.UNKNOWN -> with(constraintLayoutScope) {
                        Modifier.constrainAs(sliderRef, CenterConstraints(currentState, loading))
                    }
                    ArmViewState.ARMED_PARTIAL -> with(constraintLayoutScope) {
                        Modifier.constrainAs(sliderRef, EndConstraints(currentState, loading))
                    }
                }
            } else {
                // Without partial arming, DISARMED and UNKNOWN take the end spot, and
                // ARMED_PARTIAL falls to else, leaving the knob with no constraints.
                when (currentState) {
                    ArmViewState.ARMED_TOTAL -> with(constraintLayoutScope) {
                        Modifier.constrainAs(sliderRef, StartConstraints(currentState, loading))
                    }
                    ArmViewState.DISARMED, ArmViewState.UNKNOWN -> with(constraintLayoutScope) {
                        Modifier.constrainAs(sliderRef, EndConstraints(currentState, loading))
                    }
                    else -> Modifier
                }
            }
            // The knob gets layer 0f, while the buttons and tracks below get 1.0f.
            val sliderModifier = Layering.zLayer(sliderPosition, 0.0f)

            p1.startReplaceGroup(5004770)
            val sliderRefChanged = p1.changed(sliderRef)
            var followerValue = p1.rememberedValue()
            // SliderFollowerConstraints is rebuilt whenever sliderRef compares unequal, and it
            // constrains sliderOverlayRef against the knob's reference.
            if (sliderRefChanged || followerValue === Composer.Empty) {
                followerValue = SliderFollowerConstraints(sliderRef)
                p1.updateRememberedValue(followerValue)
            }
            val followerConstraints = followerValue as SliderFollowerConstraints
            p1.endReplaceGroup()
            val overlayModifier = with(constraintLayoutScope) {
                Modifier.constrainAs(sliderOverlayRef, followerConstraints)
            }

            p1.startReplaceGroup(5004770)
            var setterValue = p1.rememberedValue()
            if (setterValue === Composer.Empty) {
                // Created once, since dragOffset is itself a stable remembered instance and needs
                // no key.
                setterValue = IntStateSetter(1, dragOffset)
                p1.updateRememberedValue(setterValue)
            }
            val offsetSetter = setterValue as IntStateSetter
            p1.endReplaceGroup()

            p1.startReplaceGroup(-1746271574)
            // The animate action is rebuilt when the coroutine scope or the model instance
            // changes; sliderAnimatable is remembered and needs no key.
            val animateChanged = p1.changedInstance(coroutineScope) or p1.changedInstance(model)
            var animateValue = p1.rememberedValue()
            if (animateChanged || animateValue === Composer.Empty) {
                animateValue = AnimateOffsetAction(coroutineScope, model, sliderAnimatable)
                p1.updateRememberedValue(animateValue)
            }
            val animateAction = animateValue as AnimateOffsetAction
            p1.endReplaceGroup()

            p1.startReplaceGroup(-1224400529)
            val commitPartialChanged = p1.changed(canPartialArm) or p1.changedInstance(hapticFeedback)
            val armStateCallback = onArmStateChange
            // Keys are canPartialArm, the haptic instance and the callback; dragOffset is passed
            // too but never changes identity.
            val commitChanged = commitPartialChanged or p1.changed(armStateCallback)
            var commitValue = p1.rememberedValue()
            if (commitChanged || commitValue === Composer.Empty) {
                commitValue = CommitArmStateAction(canPartialArm, dragOffset, hapticFeedback, armStateCallback)
                p1.updateRememberedValue(commitValue)
            }
            val commitAction = commitValue as CommitArmStateAction
            p1.endReplaceGroup()

            p1.startReplaceGroup(-1633490746)
            // Only canPartialArm can change the snap behaviour here, so it is the sole key.
            val snapChanged = p1.changed(canPartialArm)
            var snapValue = p1.rememberedValue()
            if (snapChanged || snapValue === Composer.Empty) {
                snapValue = SnapOffsetAction(canPartialArm, dragOffset)
                p1.updateRememberedValue(snapValue)
            }
            val snapAction = snapValue as SnapOffsetAction
            p1.endReplaceGroup()

            // The knob gets both the animated offset and the drag offset, with the setter,
            // animate, commit and snap actions that update them.
            ArmStatusUi.SliderKnob(
                canPartialArm,
                animatedOffset,
                armState,
                offset,
                offsetSetter,
                animateAction,
                commitAction,
                sliderModifier,
                overlayModifier,
                snapAction,
                p1,
                24576,
            )

            // The full arm button fades out as the slider moves away from it
            val fullArmOffset = dragOffset.intValue
            val sliderStart = ArmStatusUi.sliderStart
            val fullArmAlpha: Float
            // Offsets at or before sliderStart keep full opacity, offsets past sliderEnd floor at
            // 0.5, and offsets between fade linearly, rounded to two decimals. E.g. start 0, end
            // 200, offset 50: 1 − 0.25 × 0.5 = 0.875, ×100 = 87.5, roundToInt 88, so 0.88.
            if (fullArmOffset <= sliderStart) {
                fullArmAlpha = 1.0f
            } else {
                val sliderEnd = ArmStatusUi.sliderEnd
                if (fullArmOffset > sliderEnd) {
                    fullArmAlpha = 0.5f
                } else {
                    fullArmAlpha = ((1 - (fullArmOffset.toFloat() - sliderStart) / (sliderEnd - sliderStart) * 0.5f) * 100)
                        .roundToInt() / 100.0f
                }
            }

            val fullArmPainter = painterResource(2131230991, p1, 0)
            val fullArmText = TextResources.string(p1, 2132017966)
            val fullArmState = model.armState
            val fullArmTarget = ArmViewState.ARMED_TOTAL
            // The button colour for ARMED_TOTAL depends on the current state and is scaled by
            // fullArmAlpha.
            val fullArmTint = ColorAlpha.apply(fullArmAlpha, ArmStatusUi.buttonColor(fullArmState, fullArmTarget, p1))
            val fullArmPositionState = model.armState
            val fullArmLoading = model.loading
            val fullArmPositioned = with(constraintLayoutScope) {
                Modifier.constrainAs(fullArmRef, StartConstraints(fullArmPositionState, fullArmLoading))
            }.padding(start = inset)
            val buttonSize = 20.dp
            // The button is a fixed 20dp square, placed at the start after the inset padding.
            val fullArmSized = Layering.zLayer(fullArmPositioned.size(buttonSize), 1.0f)

            p1.startReplaceGroup(1849434622)
            var dragValue = p1.rememberedValue()
            if (dragValue === Composer.Empty) {
                dragValue = IgnoreDragDelta
                p1.updateRememberedValue(dragValue)
            }
            val onDragDelta = dragValue as (Float) -> Unit
            p1.endReplaceGroup()
            val fullArmDraggable = fullArmSized.draggable(
                DraggableState(onDragDelta),
                Orientation.Vertical,
                enabled = false,
            )

            p1.startReplaceGroup(5004770)
            // FullArmPlacement depends only on insetPx, so it is rebuilt when the pixel inset
            // changes, as after a density change.
            val fullArmInsetChanged = p1.changed(insetPx)
            var fullArmPlacementValue = p1.rememberedValue()
            if (fullArmInsetChanged || fullArmPlacementValue === Composer.Empty) {
                fullArmPlacementValue = FullArmPlacement(insetPx)
                p1.updateRememberedValue(fullArmPlacementValue)
            }
            val fullArmPlacement = fullArmPlacementValue as FullArmPlacement
            p1.endReplaceGroup()
            val fullArmPlaced = androidx.compose.ui.layout.S_2.a(fullArmDraggable, fullArmPlacement)
            // Tapping is disabled while already fully armed, so the active mode cannot be chosen
            // again.
            val fullArmEnabled = model.armState != fullArmTarget

            p1.startReplaceGroup(-1224400529)
            // FullArmClick is rebuilt when the model, haptics, callback or coroutine scope change;
            // it also receives the animatable so a tap can move the knob.
            val fullArmClickChanged = p1.changedInstance(model) or p1.changedInstance(hapticFeedback) or
                p1.changed(armStateCallback) or p1.changedInstance(coroutineScope)
            var fullArmClickValue = p1.rememberedValue()
            if (fullArmClickChanged || fullArmClickValue === Composer.Empty) {
                fullArmClickValue = FullArmClick(
                    presentationModel,
                    hapticFeedback,
                    onArmStateChange,
                    coroutineScope,
                    sliderAnimatable,
                )
                p1.updateRememberedValue(fullArmClickValue)
            }
            val fullArmClick = fullArmClickValue as FullArmClick
            p1.endReplaceGroup()
            // The test tag comes after clickable so tests find the tappable node by "full_arm".
            val fullArmModifier = fullArmPlaced
                .clickable(enabled = fullArmEnabled, onClick = fullArmClick)
                .testTag("full_arm")
            // Stays true unless the partial-arm branch below finds the state already
            // ARMED_PARTIAL.
            var partialArmEnabled = true
            Icon(fullArmPainter, fullArmText, fullArmModifier, fullArmTint, p1, 0, 0)

            // Same colour and alpha as the full-arm button, so the track and button fade together.
            val fullArmTrackColor = ColorAlpha.apply(
                fullArmAlpha,
                ArmStatusUi.buttonColor(model.armState, fullArmTarget, p1),
            )
            val fullArmTrackBackground = Modifier.background(fullArmTrackColor, RectangleShape)

            p1.startReplaceGroup(-1746271574)
            // The full-arm track constraints are given both fullArmRef and disarmRef plus the
            // model, and are rebuilt if any of them changes.
            val fullArmTrackChanged = p1.changed(fullArmRef) or p1.changed(disarmRef) or p1.changedInstance(model)
            var fullArmTrackValue = p1.rememberedValue()
            if (fullArmTrackChanged || fullArmTrackValue === Composer.Empty) {
                fullArmTrackValue = FullArmTrackConstraints(fullArmRef, disarmRef, model)
                p1.updateRememberedValue(fullArmTrackValue)
            }
            val fullArmTrackConstraints = fullArmTrackValue as FullArmTrackConstraints
            p1.endReplaceGroup()
            TrackLine.draw(
                p1,
                Layering.zLayer(
                    with(constraintLayoutScope) {
                        fullArmTrackBackground.constrainAs(fullArmTrackRef, fullArmTrackConstraints)
                    },
                    1.0f,
                ),
            )

            // One icon is used only when not loading and the state is UNKNOWN; every other case
            // uses the other icon.
            val disarmPainter = painterResource(
                if (!model.loading && model.armState == ArmViewState.UNKNOWN) 2131231002 else 2131230993,
                p1,
                0,
            )
            val disarmText = TextResources.string(p1, 2132017756)
            // Unlike the side buttons, the disarm icon uses the theme tint with no drag-based
            // alpha.
            val disarmTint = theme.colors(p1).iconTint

            p1.startReplaceGroup(-1746271574)
            // Both disarm modifiers are remembered on every run, whichever one is used, so the
            // slot order never depends on canPartialArm.
            val primaryDisarmChanged = p1.changedInstance(constraintLayoutScope) or p1.changed(disarmRef) or
                p1.changedInstance(model)
            var primaryDisarmValue = p1.rememberedValue()
            if (primaryDisarmChanged || primaryDisarmValue === Composer.Empty) {
                primaryDisarmValue = PrimaryDisarmModifier(constraintLayoutScope, disarmRef, model)
                p1.updateRememberedValue(primaryDisarmValue)
            }
            val primaryDisarmModifier = primaryDisarmValue as PrimaryDisarmModifier
            p1.endReplaceGroup()

            p1.startReplaceGroup(-1746271574)
            val secondaryDisarmChanged = p1.changedInstance(constraintLayoutScope) or p1.changed(disarmRef) or
                p1.changedInstance(model)
            var secondaryDisarmValue = p1.rememberedValue()
            if (secondaryDisarmChanged || secondaryDisarmValue === Composer.Empty) {
                secondaryDisarmValue = SecondaryDisarmModifier(constraintLayoutScope, disarmRef, model)
                p1.updateRememberedValue(secondaryDisarmValue)
            }
            val secondaryDisarmModifier = secondaryDisarmValue as SecondaryDisarmModifier
            p1.endReplaceGroup()

            // ConditionalModifier.choose picks one of the two disarm modifiers by canPartialArm;
            // the result is then sized and layered like the other buttons.
            val disarmSized = Layering.zLayer(
                ConditionalModifier.choose(primaryDisarmModifier, secondaryDisarmModifier, canPartialArm)
                    .size(buttonSize),
                1.0f,
            )

            p1.startReplaceGroup(5004770)
            val disarmInsetChanged = p1.changed(insetPx)
            var disarmPlacementValue = p1.rememberedValue()
            if (disarmInsetChanged || disarmPlacementValue === Composer.Empty) {
                disarmPlacementValue = DisarmPlacement(insetPx)
                p1.updateRememberedValue(disarmPlacementValue)
            }
            val disarmPlacement = disarmPlacementValue as DisarmPlacement
            p1.endReplaceGroup()
            val disarmPlaced = androidx.compose.ui.layout.S_2.a(disarmSized, disarmPlacement)
            // Disarm stays enabled in UNKNOWN and is disabled only when already DISARMED.
            val disarmEnabled = model.armState != ArmViewState.DISARMED

            p1.startReplaceGroup(-1224400529)
            // Same keys as the full-arm click, for the same reason: the action captures the model,
            // haptics, callback and scope.
            val disarmClickChanged = p1.changedInstance(model) or p1.changedInstance(hapticFeedback) or
                p1.changed(armStateCallback) or p1.changedInstance(coroutineScope)
            var disarmClickValue = p1.rememberedValue()
            if (disarmClickChanged || disarmClickValue === Composer.Empty) {
                disarmClickValue = DisarmClick(
                    presentationModel,
                    hapticFeedback,
                    onArmStateChange,
                    coroutineScope,
                    sliderAnimatable,
                )
                p1.updateRememberedValue(disarmClickValue)
            }
            val disarmClick = disarmClickValue as DisarmClick
            p1.endReplaceGroup()
            Icon(
                disarmPainter,
                disarmText,
                disarmPlaced.clickable(enabled = disarmEnabled, onClick = disarmClick).testTag("disarm"),
                disarmTint,
                p1,
                0,
                0,
            )

            // The partial-arm block lives in its own replace group, so its slots can come and go
            // with canPartialArm without shifting the LoadingIndicator's slots.
            p1.startReplaceGroup(-1899615958)
            if (canPartialArm) {
                // The partial arm button fades out as the slider moves away from it
                val partialArmOffset = dragOffset.intValue
                val partialSliderStart = ArmStatusUi.sliderStart
                val partialArmAlpha: Float
                // This mirrors the full-arm fade in the other direction. At or above sliderStart
                // the alpha is 1, below sliderMin it is 0.5, and between it runs from 0.5 up to 1.
                // E.g. min −200, start 0, offset −50: 150/200 × 0.5 + 0.5 = 0.875, which rounds to
                // 0.88.
                if (partialArmOffset >= partialSliderStart) {
                    partialArmAlpha = 1.0f
                } else {
                    val sliderMin = ArmStatusUi.sliderMin
                    if (partialArmOffset < sliderMin) {
                        partialArmAlpha = 0.5f
                    } else {
                        partialArmAlpha = (((partialArmOffset.toFloat() - sliderMin) / (partialSliderStart - sliderMin) * 0.5f + 0.5f) * 100)
                            .roundToInt() / 100.0f
                    }
                }

                val partialTrackState = model.armState
                val partialArmTarget = ArmViewState.ARMED_PARTIAL
                // The partial track uses the ARMED_PARTIAL button colour at partialArmAlpha,
                // matching the partial-arm icon.
                val partialTrackBackground = Modifier.background(
                    ColorAlpha.apply(partialArmAlpha, ArmStatusUi.buttonColor(partialTrackState, partialArmTarget, p1)),
                    RectangleShape,
                )

                p1.startReplaceGroup(-1746271574)
                // The partial track constraints are given disarmRef and partialArmRef plus the
                // model, and are rebuilt when any of them changes.
                val partialTrackChanged = p1.changed(disarmRef) or p1.changed(partialArmRef) or p1.changedInstance(model)
                var partialTrackValue = p1.rememberedValue()
                if (partialTrackChanged || partialTrackValue === Composer.Empty) {
                    partialTrackValue = PartialArmTrackConstraints(disarmRef, partialArmRef, model)
                    p1.updateRememberedValue(partialTrackValue)
                }
                val partialTrackConstraints = partialTrackValue as PartialArmTrackConstraints
                p1.endReplaceGroup()
                TrackLine.draw(
                    p1,
                    Layering.zLayer(
                        with(constraintLayoutScope) {
                            partialTrackBackground.constrainAs(partialArmTrackRef, partialTrackConstraints)
                        },
                        1.0f,
                    ),
                )

                val partialArmPainter = painterResource(2131230994, p1, 0)
                val partialArmText = TextResources.string(p1, 2132018053)
                val partialArmTint = ColorAlpha.apply(
                    partialArmAlpha,
                    ArmStatusUi.buttonColor(model.armState, partialArmTarget, p1),
                )
                val partialArmPositionState = model.armState
                val partialArmLoading = model.loading
                // Placed at the end with end padding, mirroring the full-arm button's start
                // placement.
                val partialArmSized = Layering.zLayer(
                    with(constraintLayoutScope) {
                        Modifier.constrainAs(partialArmRef, EndConstraints(partialArmPositionState, partialArmLoading))
                    }.padding(end = inset).size(buttonSize),
                    1.0f,
                )

                p1.startReplaceGroup(5004770)
                val partialInsetChanged = p1.changed(insetPx)
                var partialPlacementValue = p1.rememberedValue()
                if (partialInsetChanged || partialPlacementValue === Composer.Empty) {
                    partialPlacementValue = PartialArmPlacement(insetPx)
                    p1.updateRememberedValue(partialPlacementValue)
                }
                val partialArmPlacement = partialPlacementValue as PartialArmPlacement
                p1.endReplaceGroup()
                val partialArmPlaced = androidx.compose.ui.layout.S_2.a(partialArmSized, partialArmPlacement)
                // Already partially armed, so the partial-arm button is disabled for this run.
                if (model.armState == partialArmTarget) {
                    partialArmEnabled = false
                }

                p1.startReplaceGroup(-1224400529)
                // Same keys as the other click actions, since PartialArmClick captures the model,
                // haptics, callback and scope.
                val partialClickChanged = p1.changedInstance(model) or p1.changedInstance(hapticFeedback) or
                    p1.changed(armStateCallback) or p1.changedInstance(coroutineScope)
                var partialClickValue = p1.rememberedValue()
                if (partialClickChanged || partialClickValue === Composer.Empty) {
                    partialClickValue = PartialArmClick(
                        presentationModel,
                        hapticFeedback,
                        onArmStateChange,
                        coroutineScope,
                        sliderAnimatable,
                    )
                    p1.updateRememberedValue(partialClickValue)
                }
                val partialArmClick = partialClickValue as PartialArmClick
                p1.endReplaceGroup()
                Icon(
                    partialArmPainter,
                    partialArmText,
                    partialArmPlaced.clickable(enabled = partialArmEnabled, onClick = partialArmClick)
                        .testTag("partial_arm"),
                    partialArmTint,
                    p1,
                    0,
                    0,
                )
            }
            p1.endReplaceGroup()

            // The loading indicator gets both loadingRef and sliderRef, together with
            // canPartialArm and the model's loading flag.
            ArmStatusUi.LoadingIndicator(
                constraintLayoutScope,
                canPartialArm,
                model.loading,
                loadingRef,
                sliderRef,
                null,
                p1,
                8,
            )
            // Closes the group opened right after the scope reset; it must pair with that start on
            // every path.
            p1.endReplaceGroup()
        }
    }
}
