package app.arm

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import com.selvozo.jupiter.models.ArmViewState
import com.selvozo.jupiter.models.PropertyPresentationModel
import com.selvozo.jupiter.models.stringId
import kotlin.math.roundToInt

/** Size of the slider handle; the stops of the track lie one handle height apart. */
private val ArmHandleSize = 60.dp

/**
 * The arm/disarm slider of the home screen. A null property (not loaded yet) shows the first-load
 * state of [PropertyPresentationModel]. [onFinished] gets the arm state the user slid to.
 */
@Composable
fun ArmStatusUi(
    property: PropertyPresentationModel?,
    onFinished: (ArmViewState) -> Unit,
    modifier: Modifier = Modifier,
) {
    PropertyArmStatus(property ?: PropertyPresentationModel(), onFinished, modifier)
}

/**
 * Drag state of the slider handle. The handle rests at the stop of the current arm state;
 * [dragOffset] is the distance dragged from there. A drag that reaches another stop, to which
 * [isArmingChange] allows a change from [currentArmState], sets [target].
 */
class ArmSliderState {
    var dragOffset by mutableIntStateOf(0)
        private set

    var target: ArmViewState? = null
        private set

    private var start = 0
    private var dragged = 0f

    fun startDrag(position: Int) {
        start = position
        dragged = 0f
        dragOffset = 0
        target = null
    }

    /** Moves the handle by [delta] pixels; true once the handle reaches another arm stop. */
    fun dragBy(delta: Float): Boolean {
        dragged += delta
        dragOffset = dragged.roundToInt()
        val reached = stopAt(start + dragOffset) ?: return false
        if (reached == stopAt(start) || !isArmingChange(reached, currentArmState)) return false
        target = reached
        return true
    }

    fun endDrag() {
        dragged = 0f
        dragOffset = 0
    }

    fun cancelDrag() {
        endDrag()
        target = null
    }

    private fun stopAt(position: Int): ArmViewState? = when {
        isWithin20(position, armedTotalValue) -> ArmViewState.ARMED_TOTAL
        isWithin20(position, disarmedValue) -> ArmViewState.DISARMED
        isWithin20(position, armedPartialValue) -> ArmViewState.ARMED_PARTIAL
        else -> null
    }
}

/** The ring of the slider handle. */
@Composable
fun ArmSurface(content: @Composable () -> Unit) {
    Box(
        modifier = Modifier
            .size(ArmHandleSize)
            .border(3.dp, AppTheme.colors.brand.primary, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}

/**
 * The titles of the slider's stops, one handle height each, top to bottom: armed, disarmed and,
 * when [expanded], partly armed.
 */
@Composable
fun ArmLayoutContent(expanded: Boolean) {
    Column(horizontalAlignment = Alignment.End) {
        ArmStopLabel(ArmViewState.ARMED_TOTAL)
        ArmStopLabel(ArmViewState.DISARMED)
        if (expanded) {
            ArmStopLabel(ArmViewState.ARMED_PARTIAL)
        }
    }
}

@Composable
private fun ArmStopLabel(state: ArmViewState) {
    Box(modifier = Modifier.height(ArmHandleSize), contentAlignment = Alignment.CenterEnd) {
        Text(
            text = stringResource(state.stringId),
            color = armStateColor(state, currentArmState),
            style = AppTheme.typography.label,
        )
    }
}

/**
 * The panel's title and arm state beside the vertical slider. Sliding the handle to another stop
 * passes that stop's arm state to [onArmStateChange].
 */
@Composable
fun PanelContent(
    panelTitle: String,
    propertyModel: PropertyPresentationModel,
    label: String,
    onArmStateChange: (ArmViewState) -> Unit,
) {
    val sliderState = remember { ArmSliderState() }
    var handleHeight by remember { mutableIntStateOf(0) }
    val armState = propertyModel.armState
    val canPartialArm = propertyModel.canPartialArm
    // The stops, top to bottom; without partial arming its stop falls on the disarmed one.
    currentArmState = armState
    armedTotalValue = 0
    disarmedValue = handleHeight
    armedPartialValue = if (canPartialArm) 2 * handleHeight else handleHeight
    CompositionLocalProvider(LocalArmSliderState provides sliderState) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacing, vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = panelTitle,
                    color = AppTheme.colors.content.secondary,
                    style = AppTheme.typography.label,
                )
                Text(
                    text = label,
                    color = AppTheme.colors.content.primary,
                    style = AppTheme.typography.headlineSmall,
                    modifier = Modifier.testTag("arm_state"),
                )
            }
            ArmLayoutContent(canPartialArm)
            Box(
                modifier = Modifier
                    .padding(start = 12.dp)
                    .width(ArmHandleSize)
                    .height(ArmHandleSize * (if (canPartialArm) 3 else 2))
                    .clip(RoundedCornerShape(ArmHandleSize / 2))
                    .background(AppTheme.colors.surface.tertiary),
            ) {
                ArmControl(
                    armingUp = canPartialArm,
                    startOffset = thresholdFor(armState),
                    armState = armState,
                    currentValue = thresholdFor(armState) + sliderState.dragOffset,
                    updateArmValue = { height -> handleHeight = height },
                    content = {},
                    onRelease = {},
                    modifier = Modifier.testTag("arm_handle"),
                    outerModifier = Modifier.matchParentSize(),
                    onTap = { sliderState.target?.let(onArmStateChange) },
                )
            }
        }
    }
}
