/*
 * Composable content lambda for a list item that wraps a ListItemTitle and a ListItemDescription
 * as composable lambdas. It then hands them to ListItemRow with the leading icon, trailing and
 * supporting content and modifier. Every field is captured at construction and read only in
 * invoke.
 */
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.panel.ui.AppTheme
import com.selvozo.jupiter.component.JupiterListItemState

class JupiterListItemContent(
    val leadingIcon: (Composer, Int) -> Unit,
    val modifier: Modifier,
    val trailingContent: (Composer, Int) -> Unit,
    val supportingContent: (Composer, Int) -> Unit,
    val title: String,
    val subtitle: (Composer, Int) -> Unit,
    val state: JupiterListItemState,
    val theme: AppTheme,
    val containerColor: Long,
    val label: String,
    val labelStyle: TextStyle,
    val enabled: Boolean,
    val accentColor: Long,
    val contentColor: Long,
    val caption: String,
    val tag: String,
    val maxLines: Int,
    val captionStyle: TextStyle,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped and its group closed when the low two bits of changed equal 2 and
        // the composer allows skipping; for example, changed = 6 gives 6 and 3 = 2.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The title part receives the title, subtitle, state, theme, container colour and label
        // with its style; the true argument marks the lambda as tracked.
        val leadingContent = composableLambda(
            composer,
            -1342330487,
            true,
            ListItemTitle(
                title,
                subtitle,
                state,
                theme,
                containerColor,
                label,
                labelStyle,
            ),
        )
        // The description part gets the enabled flag, accent and content colours, caption, tag,
        // line limit and caption style.
        val description = composableLambda(
            composer,
            714337285,
            true,
            ListItemDescription(
                state,
                theme,
                enabled,
                accentColor,
                contentColor,
                caption,
                tag,
                maxLines,
                captionStyle,
            ),
        )
        ListItemRow(
            leadingContent,
            leadingIcon,
            modifier,
            trailingContent,
            description,
            supportingContent,
            composer,
            24582,
            0,
        )
    }
}
