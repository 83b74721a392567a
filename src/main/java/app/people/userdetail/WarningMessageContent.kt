/*
 * Shows a warning inside a Box by turning each entry of the message map into a formatted string
 * and joining them into a single Text.
 */
package app.people.userdetail

import androidx.compose.material3.Text
import com.selvozo.ui.people.model.tc.WarningMsgTcUiModel
import app.panel.ui.AppTheme
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.Unit

class WarningMessageContent(
    private val warningMessage: WarningMsgTcUiModel,
    private val strings: AppTheme,
) {

    @Composable
    operator fun invoke(
        scope: BoxScope,
        ) {
        // Each key is a string resource formatted with its mapped value.
        var message = ""
        // Keys are visited in the map's key order, and each piece gets a leading space, so two
        // keys give " A B". An empty map gives empty text, and a null value formats as an empty
        // string.
        for (key in warningMessage.msg.keys) {
            message = "$message ${strings.formattedStringResource(key, warningMessage.msg[key].orEmpty())}"
        }
        // matchParentSize is only available in BoxScope, hence the with(scope); the text is sized
        // to the parent box with a 12 dp start padding.
        Text(
            text = message,
            style = strings.typography.body,
            modifier = with(scope) { Modifier.padding(start = 12.dp).matchParentSize() },
        )
    }
}
