/*
 * Builds a card by running a JupiterContextContent inside JupiterContext and passing the context
 * receiver as its scope. The parameters are forwarded as they are, except that leading becomes
 * leftContent and trailing becomes rightContent.
 */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.panel.ui.JupiterContext
import com.selvozo.jupiter.component.JupiterCardColorStyle

@Composable
fun <T> JupiterCard(
    data: T,
    leading: @Composable () -> Unit,
    topRight: @Composable () -> Unit,
    trailing: @Composable (T) -> Unit,
    modifier: Modifier,
    elevation: Float = 1f,
    colorStyle: JupiterCardColorStyle = JupiterCardColorStyle.Default,
    onClick: () -> Unit = {},
    content: @Composable (T) -> Unit
) {
    JupiterContext {
        // elevation is not a shadow here: JupiterContextContent applies it as the aspect ratio, so
        // the default 1f gives a square card.
        JupiterContextContent(
            modifier = modifier,
            elevation = elevation,
            colorStyle = colorStyle,
            onClick = onClick,
            rightContent = trailing,
            data = data,
            content = content,
            leftContent = leading,
            topRight = topRight
        )(this)
    }
}
