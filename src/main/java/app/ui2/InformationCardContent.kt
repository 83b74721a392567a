/*
 * Draws an information card row with a tinted status icon and text on a background coloured by the
 * information type. Text over 200 characters is cut until expanded. An optional bold, underlined
 * action at the end either runs onAction or toggles the shared expanded state, and that toggle
 * recomposes the row with an animated size change.
 */
package app.ui2

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.panel.ui.AppDimens
import app.panel.ui.AppTheme
import com.selvozo.jupiter.component.InformationType
import com.selvozo.R

@Composable
fun ColumnScope.InformationCardContent(
    type: InformationType,
    icon: Int?,
    text: String,
    expanded: MutableState<Boolean>,
    actionLabel: String,
    onAction: () -> Unit,
    showAction: Boolean,
) {
    val colors = AppTheme.colors
    // There is no else branch, so the when must cover every InformationType; IMPORTANT maps to the
    // error palette.
    val containerColor = when (type) {
        InformationType.NEUTRAL -> colors.info.background
        InformationType.WARNING -> colors.warning.background
        InformationType.IMPORTANT -> colors.error.background
    }
    // animateContentSize with a 300 ms tween smooths the height change when the text expands or
    // collapses.
    Row(
        modifier = Modifier
            .background(containerColor, RectangleShape)
            .fillMaxWidth()
            .padding(12.dp)
            .animateContentSize(tween(300)),
    ) {
        // WARNING uses its own drawable and every other type shares the second; the tint sets both
        // to the primary text colour.
        Image(
            painter = painterResource(if (type == InformationType.WARNING) R.drawable.retry_error_screen_020f else R.drawable.information_card_content),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            colorFilter = ColorFilter.tint(colors.text.primary),
        )
        // This starts as a no-op and is reassigned inside the builder below, which runs at once;
        // with no label and showAction false, clicks do nothing.
        var onTextClick: () -> Unit = {}
        val annotated = buildAnnotatedString {
            // Long texts are cut to 200 characters until expanded.
            val shown = if (expanded.value || text.length <= 200) text else "${text.take(200)}…"
            // The trailing space separates the body from the action; for example, a collapsed
            // 250-character text becomes its first 200 characters, an ellipsis and this space.
            append("$shown ")
            withStyle(SpanStyle(fontWeight = FontWeight.Bold, textDecoration = TextDecoration.Underline)) {
                pushStringAnnotation(tag = "Clickable", annotation = "ClickableText")
                // A non-empty actionLabel takes precedence over showAction, so the expand toggle
                // appears only when no label is given.
                if (actionLabel.isNotEmpty()) {
                    append(actionLabel)
                    onTextClick = { onAction() }
                } else if (showAction) {
                    append(AppTheme.string(if (expanded.value) R.string.information_card_content_value else R.string.information_card_content))
                    // Flipping the state recomposes this function, which rebuilds the text with
                    // the other label and with the full or cut body.
                    onTextClick = { expanded.value = !expanded.value }
                }
                pop()
            }
            append(" ")
            if (icon != null) {
                // This id must match the key of the map built below so Text can place the icon at
                // this point.
                appendInlineContent("inlineContent", "[icon]")
            }
        }
        val inlineContent = if (icon == null) {
            null
        } else {
            mapOf(
                "inlineContent" to InlineTextContent(
                    Placeholder(
                        AppDimens.inlineIconSize.sp,
                        AppDimens.inlineIconSize.sp,
                        PlaceholderVerticalAlign.Center,
                    ),
                ) {
                    Image(painter = painterResource(icon), contentDescription = null)
                },
            )
        }
        // The whole text is the click target, not just the action span; indication = null shows no
        // ripple, and the interaction source is remembered across recompositions.
        Text(
            text = annotated,
            modifier = Modifier
                .padding(start = 12.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) { onTextClick() },
            color = colors.text.primary,
            inlineContent = inlineContent ?: emptyMap(),
            style = AppTheme.typography.body,
        )
    }
}
