package app.automation.details

import androidx.compose.foundation.layout.fillMaxWidth
import com.selvozo.crow.R
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.panel.ui.AppTheme
import app.panel.ui.ContactsDimens

/**
 * List item that displays informational text for the automation rules.
 *
 * The text fills the available width, is start-aligned and has a bottom padding.
 *
 * @param strings The theme used to resolve the text.
 */
class AutomationInfoText(
    val strings: AppTheme
) {
    /**
     * The receiver here is LazyItemScope, not AppTheme, so the text is resolved through the theme
     * passed in as strings.
     */
    @Composable
    fun LazyItemScope.invoke() {
        Text(
            text = strings.stringResource(R.string.automation_description_status_text),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = ContactsDimens.contentPadding),
            textAlign = TextAlign.Start,
            style = AppTheme.typography.bodyMedium
        )
    }
}
