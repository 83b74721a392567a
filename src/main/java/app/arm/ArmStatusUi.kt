/*
 * Draws an arm/disarm status panel and a vertical drag control for changing the arm state, using
 * Jetpack Compose. The threshold variables at the top of the file are shared by ArmControl,
 * thresholdFor and ArmTransition. ArmControl limits the drag offset to bounds built from those
 * thresholds. ArmTransition turns the current value into matching alphas that crossfade a progress
 * circle into a badge. PropertyArmStatus writes the shared loading flag and shows the panel with a
 * status row. The small helpers below pick colours, visibility and whether a state change counts
 * as arming or disarming.
 */
package app.arm

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.zIndex
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Visibility
import com.selvozo.crow.R
import com.selvozo.jupiter.models.ArmViewState
import com.selvozo.jupiter.models.PropertyPresentationModel
import com.selvozo.jupiter.models.stringId
import app.panel.ui.AppTheme
import app.panel.ui.PanelSurface

/**
 * Plain top-level vars rather than Compose state, so assigning them does not trigger
 * recomposition; composables only see new values the next time they recompose for another reason.
 */
var currentValue: Int = 0
/**
 * The three thresholds are compared with drag values and added to pixel offsets, so they use the
 * same units as the slider's drag offset.
 */
var disarmedValue: Int = 0
var armedPartialValue: Int = 0
var armedTotalValue: Int = 0
var currentArmState: ArmViewState = ArmViewState.UNKNOWN
/**
 * Overwritten by PropertyArmStatus on every composition with the model's loading flag.
 */
var loading: Boolean = false
val spacing = 20.dp

/**
 * The default ArmSliderState is used wherever no provider wraps the tree. Because the local is
 * static, providing a different value recomposes the whole subtree under it.
 */
val LocalArmSliderState = staticCompositionLocalOf {
    ArmSliderState()
}

@Composable
fun ConstraintLayoutScope.AnimatedArmLayout(
    expanded: Boolean,
    visible: Boolean,
    ref: ConstrainedLayoutReference,
    anchor: ConstrainedLayoutReference,
    modifier: Modifier = Modifier,
) {
    // zIndex 3 keeps the layout above siblings at lower z but below ArmControl's drag surface,
    // which uses 5.
    AnimatedVisibility(
        visible = visible,
        modifier = modifier
            .zIndex(3f)
            .constrainAs(ref) { top.linkTo(anchor.bottom) },
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        ArmLayoutContent(expanded)
    }
}

@Composable
fun ProgressContainer(progress: Float, content: @Composable BoxScope.() -> Unit) {
    // The background alpha equals progress, so at 0 the circle fill is fully transparent while the
    // content is still drawn.
    Box(
        modifier = Modifier
            .size(60.dp)
            .clip(CircleShape)
            .background(AppTheme.colors.progressBackground.copy(alpha = progress)),
    ) {
        content()
    }
}

@Composable
fun ArmBadge(progress: Float, content: @Composable () -> Unit) {
    ArmSurface {
        // Only the inner box is faded, so the ArmSurface itself stays at full opacity whatever the
        // progress is.
        Box(modifier = Modifier.alpha(progress)) {
            content()
        }
    }
}

@Composable
fun PropertyArmStatus(
    propertyModel: PropertyPresentationModel,
    onArmStateChange: (ArmViewState) -> Unit,
    modifier: Modifier,
) {
    val panelTitle = stringResource(R.string.pref_harmony_title)
    val label = stringResource(propertyModel.armState.stringId)
    loading = propertyModel.loading
    Column(
        modifier = modifier.background(AppTheme.colors.surface.primary),
    ) {
        PanelSurface(AppTheme.strings, true) {
            PanelContent(panelTitle, propertyModel, label, onArmStateChange)
        }
        Row(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(
                    start = 24.dp,
                    top = 10.dp,
                    end = 24.dp,
                    bottom = 8.dp,
                ),
        ) {
            // Keyed on the loading flag, so the producer runs again whenever the flag changes.
            val showLoading by produceState(initialValue = propertyModel.loading, propertyModel.loading) {
                value = propertyModel.loading
            }
            ArmStatusIcon(propertyModel, showLoading)
            val infoText = propertyModel.info.infoText
            // A warning wins over loading, so a loading model that also has a warning shows the
            // error colour.
            val contentColor = when {
                propertyModel.info.warning -> AppTheme.colors.content.error
                propertyModel.loading -> AppTheme.colors.content.warning
                else -> AppTheme.colors.content.primary
            }
            Text(
                text = infoText,
                color = contentColor,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .testTag("info"),
                lineHeight = 21.sp,
                fontSize = 14.sp,
            )
        }
    }
}

@Composable
fun ArmTransition(value: Int, reverse: Boolean, content: @Composable () -> Unit = { }) {
    // Returns (loading alpha, badge alpha). For example, with armedTotalValue 0, disarmedValue 200
    // and value 50 going forward: arm = 50/200 = 0.25, which gives (0.75, 0.25). Each division
    // runs only when the value lies strictly between its two thresholds, so the divisor is never
    // zero.
    val (loadingProgress, armProgress) = when {
        !reverse -> {
            when {
                value <= armedTotalValue -> Pair(1f, 0f)
                value >= disarmedValue -> Pair(0f, 1f)
                else -> {
                    val arm = (value - armedTotalValue) / (disarmedValue - armedTotalValue).toFloat()
                    Pair(1f - arm, arm)
                }
            }
        }
        // The reverse path only blends inside the open range above armedTotalValue and below
        // armedPartialValue; any other value shows the loading circle fully. For example, with
        // disarmed 200, armedPartial 400 and value 300: arm = 100/200 = 0.5, which gives (0.5,
        // 0.5).
        value in (armedTotalValue + 1) until armedPartialValue -> {
            when {
                value == disarmedValue -> Pair(0f, 1f)
                value < disarmedValue -> {
                    val arm = (value - armedTotalValue) / (disarmedValue - armedTotalValue).toFloat()
                    Pair(1f - arm, arm)
                }
                else -> {
                    val arm =
                        (value - disarmedValue) / (armedPartialValue - disarmedValue).toFloat()
                    Pair(arm, 1f - arm)
                }
            }
        }
        else -> Pair(1f, 0f)
    }
    // The same content lambda is passed to both layers, so any composable content is composed
    // twice, once under each alpha.
    ProgressContainer(loadingProgress) {
        content.invoke()
    }

    ArmBadge(armProgress) {
        content.invoke()
    }
}

@Composable
fun RowScope.ArmStatusIcon(
    propertyModel: PropertyPresentationModel,
    loading: Boolean,
) {
    // The spinner needs both the model flag and the produced flag to be true. The info icon is
    // shown for an unknown state or a warning, and otherwise nothing is drawn.
    when {
        (propertyModel.loading && loading) ->
            CircularProgressIndicator(
                modifier = Modifier
                    .padding(start = 2.dp, end = 4.dp)
                    .size(16.dp)
                    .alignByBaseline(),
                color = if (propertyModel.info.warning) AppTheme.colors.content.error else AppTheme.colors.content.primary,
                strokeWidth = 2.dp
            )
        propertyModel.armState == ArmViewState.UNKNOWN || propertyModel.info.warning -> {
            Icon(
                painter = painterResource(
                    id = R.drawable.ic_info_24
                ),
                tint = if (propertyModel.info.warning) AppTheme.colors.content.error else AppTheme.colors.content.primary,
                modifier = Modifier
                    .padding(end = 4.dp)
                    .size(14.dp)
                    .alignByBaseline(),
                contentDescription = null
            )
        }
        else -> {}
    }
}

@Composable
fun ArmControl(
    armingUp: Boolean,
    startOffset: Int,
    armState: ArmViewState,
    currentValue: Int,
    updateArmValue: (Int) -> Unit,
    content: () -> Unit,
    onRelease: () -> Unit,
    modifier: Modifier,
    outerModifier: Modifier,
    onTap: () -> Unit,
) {
    // Set to true when a drag starts and cleared once dragBy reports true, so the tap callback
    // fires at most once per drag.
    val isPressed = remember { mutableStateOf(false) }
    val sliderState = LocalArmSliderState.current

    // Drag bounds, relative to the threshold of the current arm state
    val lowerValue = when (armState) {
        ArmViewState.ARMED_TOTAL, ArmViewState.DISARMED -> armedTotalValue
        ArmViewState.UNKNOWN, ArmViewState.ARMED_PARTIAL -> disarmedValue
    }
    // For example, in DISARMED with armedTotal 0 and disarmed 200, lowerBound = 0 − 200 = −200.
    val lowerBound = lowerValue - thresholdFor(armState)
    // Continuing that example with armingUp and armedPartial 400, upperBound = 400 − 200 = 200.
    // Without armingUp the upper value is disarmedValue, which gives upperBound 0.
    val upperValue = if (armingUp) {
        when (armState) {
            ArmViewState.ARMED_TOTAL, ArmViewState.UNKNOWN -> disarmedValue
            ArmViewState.DISARMED, ArmViewState.ARMED_PARTIAL -> armedPartialValue
        }
    } else {
        disarmedValue
    }
    val upperBound = upperValue - thresholdFor(armState)

    val haptic = LocalHapticFeedback.current
    // The gesture below keeps the handlers of its first run, so they read these latest values
    val latestValue by rememberUpdatedState(currentValue)
    val latestOnTap by rememberUpdatedState(onTap)
    val latestOnRelease by rememberUpdatedState(onRelease)
    val onDragStart: (Offset) -> Unit = {
        isPressed.value = true
        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
        sliderState.startDrag(latestValue)
    }
    // Consuming the change keeps parent scrollables from also reacting to the drag. Only the
    // vertical component of the drag reaches the slider state.
    val onDrag: (PointerInputChange, Offset) -> Unit = { change, dragAmount ->
        change.consume()
        if (isPressed.value && sliderState.dragBy(dragAmount.y)) {
            isPressed.value = false
            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
            latestOnTap()
        }
    }
    // onRelease runs after the slider state has ended the drag. A cancelled drag never calls
    // onRelease.
    val onDragEnd: () -> Unit = {
        sliderState.endDrag()
        latestOnRelease()
    }
    val onDragCancel: () -> Unit = {
        sliderState.cancelDrag()
    }
    // This transparent sibling box, at the highest z, receives the gestures. pointerInput(Unit)
    // never restarts, so the lambdas it captured at its first run stay in use.
    Box(
        modifier = outerModifier
            .zIndex(5f)
            .background(Color.Transparent)
            .pointerInput(Unit) {
                detectDragGestures(
                    onDragStart = onDragStart,
                    onDragEnd = onDragEnd,
                    onDragCancel = onDragCancel,
                    onDrag = onDrag,
                )
            }
    )
    Box(
        modifier = modifier
            .size(60.dp)
            .offset {
                // coerceIn throws if lowerBound exceeds upperBound, so the thresholds have to keep
                // the lower value at or below the upper one for the current state.
                IntOffset(0, startOffset + sliderState.dragOffset.coerceIn(lowerBound, upperBound))
            }
            .onGloballyPositioned { updateArmValue(it.size.height) },
    ) {
        // Uses the parameter currentValue, which shadows the top-level variable of the same name.
        ArmTransition(currentValue, armingUp)
        content()
    }
}

@Composable
fun armStateColor(color: ArmViewState, armState: ArmViewState): Color {
    return when {
        isArmingChange(color, armState) || color == armState -> {
            AppTheme.colors.brand.primary
        }
        else -> AppTheme.colors.content.warning
    }
}

fun thresholdFor(armState: ArmViewState): Int {
    return when (armState) {
        // UNKNOWN shares the disarmed threshold, so the drag bounds treat it like DISARMED.
        ArmViewState.UNKNOWN -> disarmedValue
        ArmViewState.DISARMED -> disarmedValue
        ArmViewState.ARMED_TOTAL -> armedTotalValue
        ArmViewState.ARMED_PARTIAL -> armedPartialValue
    }
}

fun isArmingChange(
    newState: ArmViewState,
    currentArmState: ArmViewState
): Boolean {
    // Disarming counts only from an armed state. Arming counts only from DISARMED, so
    // ARMED_PARTIAL from ARMED_TOTAL is false, and UNKNOWN is never a change.
    return when (newState) {
        ArmViewState.UNKNOWN -> false
        ArmViewState.DISARMED -> currentArmState != ArmViewState.DISARMED && currentArmState != ArmViewState.UNKNOWN
        ArmViewState.ARMED_TOTAL, ArmViewState.ARMED_PARTIAL ->
            currentArmState == ArmViewState.DISARMED
    }
}

/**
 * Both ends are inclusive: isWithin100(150, 50) is true and isWithin100(151, 50) is false.
 */
fun isWithin100(value: Int, value2: Int): Boolean =
    value <= value2 + 100 && value >= value2 - 100

/**
 * Same inclusive check with a margin of 20: isWithin20(70, 50) is true and isWithin20(71, 50) is
 * false.
 */
fun isWithin20(value: Int, value1: Int): Boolean =
    value <= value1 + 20 && value >= value1 - 20

fun armVisibility(armState: ArmViewState, loading: Boolean): Visibility {
    // Invisible keeps the element's space in the ConstraintLayout. It is used only while the state
    // is unknown and still loading.
    return if (armState == ArmViewState.UNKNOWN && loading) {
        Visibility.Invisible
    } else Visibility.Visible
}
