/*
 * Chooses a drawable resource for automation actions, arming events and smart-plug states, and
 * draws it through the shared Icon helper. The model-specific composables only pick a resource id.
 * Icon then passes that id to ComposeWidgets.IntegerTextBlock along with a banner variant and a
 * width. The arming-event mapping is exposed as a plain function so callers can get the raw id
 * outside composition.
 */
package app.automation.ui3

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui2.BannerVariant
import app.ui2.ComposeWidgets
import app.panel.ui.HeaderSpacing
import app.panel.ui.IconDimens
import com.selvozo.crow.home.products.automation.v2.model.ArmingEventUiModel
import com.selvozo.crow.home.products.automation.v2.model.SmartPlugStateActionUiModel
import com.selvozo.domain.automation.model.ActionModel
import com.selvozo.domain.automation.model.ActionTypeModel
import com.selvozo.domain.automation.model.StateChangeModel
import com.selvozo.R

object ActionIcons {

    @Composable
    fun ActionIcon(action: ActionModel, modifier: Modifier = Modifier) {
        // Branches are tested top to bottom, so a state change wins over the action type. For
        // example, a SmartPlugStateChange action whose stateChange is On gets the On drawable, not
        // the smart-plug one. Anything unmatched falls back to the generic action_icons drawable.
        val id = when {
            action.stateChange == StateChangeModel.DisarmToPartialArm -> R.drawable.pin_code_content_arming_arm_partial
            action.stateChange == StateChangeModel.PartialArmToDisarm -> R.drawable.pin_code_content_arming_disarm
            action.stateChange == StateChangeModel.On -> R.drawable.action_icons_state_change_model_on
            action.stateChange == StateChangeModel.Off -> R.drawable.action_icons_state_change_model_off
            action.type == ActionTypeModel.SmartPlugStateChange -> R.drawable.action_icons_action_type_model_smart_plug_state_change
            else -> R.drawable.action_icons
        }

        Icon(id, modifier = modifier)
    }

    @Composable
    fun ActionIcon(action: ArmingEventUiModel, modifier: Modifier = Modifier) {
        // Reuses armingEventIconResId, so the composable and non-composable callers always agree
        // on the drawable.
        Icon(armingEventIconResId(action), modifier = modifier)
    }

    /**
     * By default the width is IconDimens.iconSize and the variant is White. The resource id is
     * handed over as the text argument of ComposeWidgets.IntegerTextBlock.
     */
    @Composable
    fun Icon(drawable: Int, modifier: Modifier = Modifier, sizePct: Float = IconDimens.iconSize, variant: BannerVariant = BannerVariant.White){
        ComposeWidgets.IntegerTextBlock(
            text = drawable,
            style = variant,
            modifier = modifier,
            width = sizePct,
        )
    }

    @Composable
    fun SmartPlugStateIcon(action: SmartPlugStateActionUiModel, modifier: Modifier = Modifier) {
        when (action) {
            // DoNothing emits no composable at all, so no icon is drawn.
            SmartPlugStateActionUiModel.DoNothing -> Unit
            SmartPlugStateActionUiModel.TurnOn -> {
                // Only the drawable is passed, so size, variant and modifier all take Icon's
                // defaults.
                Icon(
                    drawable = R.drawable.action_icons_01e8,
                )
            }

            SmartPlugStateActionUiModel.TurnOff -> {
                Icon(
                    drawable = R.drawable.action_icons_01e7,
                )
            }
        }
    }

    @DrawableRes
    fun armingEventIconResId(action: ArmingEventUiModel): Int = when (action) {
        ArmingEventUiModel.WHEN_ARMING -> R.drawable.pin_code_content_arming_arm
        ArmingEventUiModel.WHEN_PARTIALLY_ARMING -> R.drawable.pin_code_content_arming_arm_partial
        ArmingEventUiModel.WHEN_DISARMING -> R.drawable.pin_code_content_arming_disarm
        ArmingEventUiModel.WHEN_ALARM_GOES_OFF -> R.drawable.action_icons_arming_event_ui_model_when_alarm_goes_off
    }
}
