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

@Composable
fun LazyItemScope.SupportLevelTextItem(state: DraraRixUiState, context: AppTheme)
{
                Text(
                    text = if (state.supportLevel.level >= AutomationSupportLevel.SMART_PLUGS.level) context.localizedString(2132017431)
                    else context.localizedString(2132017430),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            bottom = Dimens.standard
                        ),
                    textAlign = TextAlign.Start,
                    style = context.typography.body
                )
}
