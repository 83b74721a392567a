/*
 * Shows a fixed important-information message as a lazy list item, with its text read from
 * resources through the theme and 8 dp of space below it.
 */
package app.automation.ui4

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import app.ui2.SingleMessage
import com.selvozo.jupiter.component.InformationType
import com.selvozo.R

@Composable
fun LazyItemScope.ImportantInfoItem(context: AppTheme)
{
    SingleMessage(
        message = context.getString(R.string.important_info_item),
        type = InformationType.IMPORTANT,
        modifier = Modifier.padding(bottom = 8.dp)
    )
}
