/*
 * Shows a detail element picked by mode: mode 0 treats value as AppTheme and draws a themed label,
 * and any other mode treats it as AlarmStateTrigger and draws its icon.
 */
package app.callbacks2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.automation.arming.AlarmStateTrigger
import app.automation.ui3.ActionIcons
import app.panel.ui.AppTheme
import com.selvozo.R

@Composable
fun DetailLabelContent(mode: Int, value: Any) {
    when (mode) {
        0 -> {
            (value as AppTheme)
            Text(
                text = AppTheme.getString(R.string.detail_label_content),
                style = value.getTypography().labelText
            )
        }
        else -> {
            ActionIcons.Icon((value as AlarmStateTrigger).icon)
        }
    }
}
