/*
 * Builds one line of text from a map of translation keys to arguments and draws it in a row,
 * aligned by baseline.
 */
package app.systemaccess

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import com.selvozo.ui.people.model.tc.WarningMsgTcUiModel

class WarningMessageRenderer(private val model: WarningMsgTcUiModel, private val theme: AppTheme) {
    @Composable
    operator fun invoke(scope: RowScope) {
        // Every translated warning is prefixed with a space, the first one included.
        val translatedText = model.msg.keys.fold("") { translatedWarningText, translationKey -> "$translatedWarningText ${theme.formattedString(translationKey, arrayOf(model.msg[translationKey]))}" }
        // alignByBaseline exists only in RowScope, hence with(scope).
        Text(style = theme.typography.bodyStyle, modifier = with(scope) { Modifier.padding(start = 12.dp).alignByBaseline() }, text = translatedText)
    }
}
