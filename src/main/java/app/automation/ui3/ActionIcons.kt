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

object ActionIcons {

    @Composable
    fun ActionIcon(action: ActionModel, modifier: Modifier = Modifier) {
        // State changes are checked before the type, so a smart plug action with On or Off uses
        // those icons. Anything unmatched gets the fallback.
        val id = when {
            // Same resources as WHEN_PARTIALLY_ARMING and WHEN_DISARMING in armingEventIconResId;
            // change both together.
            action.stateChange == StateChangeModel.DisarmToPartialArm -> 2131231000
            action.stateChange == StateChangeModel.PartialArmToDisarm -> 2131230998
            action.stateChange == StateChangeModel.On -> 2131231169
            action.stateChange == StateChangeModel.Off -> 2131231166
            action.type == ActionTypeModel.SmartPlugStateChange -> 2131231204
            else -> 2131230988
        }

        Icon(id, modifier = modifier)
    }

    @Composable
    fun ActionIcon(action: ArmingEventUiModel, modifier: Modifier = Modifier) {
        Icon(armingEventIconResId(action), modifier = modifier)
    }

    @Composable
    fun Icon(drawable: Int, modifier: Modifier = Modifier, sizePct: Float = IconDimens.iconSize, variant: BannerVariant = BannerVariant.White){
        // No click handler and showIcon false, so the icon is display only.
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
            // DoNothing draws no icon, so the row takes no space for it.
            SmartPlugStateActionUiModel.DoNothing -> Unit
            SmartPlugStateActionUiModel.TurnOn -> {
                Icon(
                    drawable = 2131231208,
                )
            }

            SmartPlugStateActionUiModel.TurnOff -> {
                Icon(
                    drawable = 2131231207,
                )
            }
        }
    }

    @DrawableRes
    fun armingEventIconResId(action: ArmingEventUiModel): Int = when (action) {
        ArmingEventUiModel.WHEN_ARMING -> 2131230996
        ArmingEventUiModel.WHEN_PARTIALLY_ARMING -> 2131231000
        ArmingEventUiModel.WHEN_DISARMING -> 2131230998
        ArmingEventUiModel.WHEN_ALARM_GOES_OFF -> 2131231021
    }
}
