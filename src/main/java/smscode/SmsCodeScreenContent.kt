/*
 * Wraps the SMS-code screen in a ContentSurface tagged "SmsCode.Screen", and is itself invoked
 * with the ContentScope that the cancel column needs.
 */
package smscode

import app.context.ContentScope
import app.ui2.ContentSurface
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

class SmsCodeScreenContent(
    private val onCancel: () -> Unit,
    private val content: @Composable ColumnScope.() -> Unit,
) : @Composable (ContentScope) -> Unit {
    @Composable override fun invoke(context: ContentScope) {
        ContentSurface(
            Modifier.testTag("SmsCode.Screen"),
            content = SmsCodeCancelContent(onCancel, content, context),
        )
    }
}
