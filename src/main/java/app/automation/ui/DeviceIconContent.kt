package app.automation.ui

import com.selvozo.domain.automation.model.SmartPlugModel
import com.selvozo.domain.automation.model.SmartPlugTypeModel
import com.selvozo.domain.automation.model.StateChangeModel

import androidx.compose.runtime.Composable
import app.automation.icons.SmartPlugStateIcon

/**
 * Variant 0 shows a state change icon row; any other variant shows the smart plug's type icon.
 */
@Composable
fun DeviceIconContent(
  variant: Int,
  model: Any?,
) {
  when (variant) {
    0 -> {
      // Variant 0 requires a StateChangeModel; the cast throws for null or any other type.
      StateChangeIconRow(stateChange = model as StateChangeModel)
    }
    else -> {
      // Every other variant requires a SmartPlugModel; each plug type maps to its own icon.
      val iconId = when ((model as SmartPlugModel).type) {
        SmartPlugTypeModel.INDOOR -> 2131231206
        SmartPlugTypeModel.OUTDOOR -> 2131231210
      }
      SmartPlugStateIcon(iconId = iconId)
    }
  }
}
