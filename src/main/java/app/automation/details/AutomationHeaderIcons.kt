package app.automation.details

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.selvozo.crow.R

/** Leading icon of the add-automation row. */
@Composable
internal fun AutomationHeaderIcon() {
    Icon(painterResource(R.drawable.ic_automations_list_mini), contentDescription = null, tint = Color.Unspecified)
}

/** Trailing chevron of the add-automation row, shown only while the row can be clicked. */
@Composable
internal fun AutomationHeaderTrailingIcon(enabled: Boolean) {
    if (enabled) {
        Icon(painterResource(R.drawable.ic_chevron_right), contentDescription = null)
    }
}
