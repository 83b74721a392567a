/*
 * Shows a full-width, start-aligned explanation of the automation support level in the theme's
 * body style, with the standard bottom spacing.
 */
package app.automation.ui4

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import automation.rules.DraraRixUiState
import app.panel.ui.AppTheme
import app.panel.ui.Dimens
import app.panel.ui.AppTheme.localizedString
import com.selvozo.domain.automation.model.AutomationSupportLevel
import com.selvozo.R

@Composable
fun LazyItemScope.SupportLevelTextItem(state: DraraRixUiState, context: AppTheme)
{
                // Picks the text by comparing numeric levels. A supportLevel whose level is equal
                // to or above SMART_PLUGS.level gets the first string; SMART_PLUGS itself is one
                // such case. Any lower level gets the other string.
                Text(
                    text = if (state.supportLevel.level >= AutomationSupportLevel.SMART_PLUGS.level) context.localizedString(R.string.support_level_text_item_localized_string_0117)
                    else context.localizedString(R.string.support_level_text_item_localized_string),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            bottom = Dimens.standard
                        ),
                    textAlign = TextAlign.Start,
                    style = context.typography.body
                )
}
