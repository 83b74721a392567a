/*
 * Renders a vertically stacked, horizontally centred alert: an optional icon in a circle, an
 * optional title and message, and up to two large buttons. AlertContent is the public entry point.
 * It takes an AlertIcons value and forwards its icon resource to AlertLayout, so callers never
 * pass drawable ids themselves. AlertLayout opens a JupiterContext scope for colors and
 * typography. It emits each part only when its value is non-null, in a fixed top-to-bottom order.
 */
package app.alert

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.toLowerCase
import androidx.compose.ui.unit.dp
import app.ui2.Button
import app.panel.ui.PanelComposables
import com.selvozo.jupiter.component.ButtonSize
import com.selvozo.jupiter.component.ButtonType
import com.selvozo.jupiter.component.alert.AlertIcons

object AlertComponents {

    /**
     * A null icons yields a null iconRes, which makes AlertLayout omit the icon. The callbacks
     * default to no-ops, and a button appears only when its label is given, so callers can leave
     * out either button entirely.
     */
    @Composable
    fun AlertContent(
        modifier: Modifier = Modifier,
        icons: AlertIcons?,
        title: String,
        message: String?,
        actionLabel: String? = null,
        onAction: () -> Unit = {},
        dismissLabel: String? = null,
        onDismiss: () -> Unit = {},
    ) = AlertLayout(
        modifier = modifier,
        iconRes = icons?.icon,
        title = title,
        message = message,
        actionLabel = actionLabel,
        onAction = onAction,
        dismissLabel = dismissLabel,
        onDismiss = onDismiss
    )

    /**
     * Every slot is nullable and skipped when null, so an all-null call emits an empty Column. A
     * label passed without its callback gives a button that does nothing on click.
     */
    @Composable
    fun AlertLayout(
        modifier: Modifier,
        @DrawableRes iconRes: Int?,
        title: String?,
        message: String?,
        actionLabel: String?,
        onAction: () -> Unit,
        dismissLabel: String? = null,
        onDismiss: () -> Unit = {},
    ) {
        // colors and typography come from the JupiterContext scope.
        PanelComposables.JupiterContext {
            Column(
                modifier = modifier
            ) {
                // Modifier order matters here: the circle background is applied before the 16dp
                // padding and the 32dp size. The result is a 32dp icon centred in a 64dp circle
                // (32 + 16 + 16).
                iconRes?.let {
                    Icon(
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .background(colors.background.secondary, CircleShape)
                            .padding(16.dp)
                            .size(32.dp),
                        painter = painterResource(id = it),
                        contentDescription = null,
                    )
                }
                // The test tags on the title, the message and the action button let UI tests find
                // them; the dismiss button carries none.
                title?.let {
                    Text(
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(top = 16.dp)
                            .testTag("title"),
                        text = it,
                        style = typography.headline.copy(textAlign = TextAlign.Center)
                    )
                }
                message?.let {
                    Text(
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(top = 16.dp)
                            .testTag("subtitle"),
                        text = it,
                        style = typography.body.copy(textAlign = TextAlign.Center)
                    )
                }
                actionLabel?.let {
                    Button(
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(top = 24.dp)
                            .testTag("genericErrorButton"),
                        text = actionLabel,
                        buttonType = ButtonType.Primary,
                        buttonSize = ButtonSize.Large,
                        onClick = onAction,
                    )
                }
                // The label is lower-cased with the Compose current locale, then its first
                // character is title-cased with the JVM default locale. For example, "CANCEL" or
                // "cancel" both become "Cancel", whatever casing the caller used.
                dismissLabel?.let {
                    Button(
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(top = 8.dp),
                        text = it.toLowerCase(Locale.current).replaceFirstChar { c -> c.titlecase(java.util.Locale.getDefault()) },
                        buttonType = ButtonType.Secondary,
                        buttonSize = ButtonSize.Large,
                        onClick = onDismiss
                    )
                }
            }
        }
    }
}
