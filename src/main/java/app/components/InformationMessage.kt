/*
 * Draws a full-width rounded box holding an info icon and a line of text. The type is mapped to a
 * background and accent pair, and the text's colour is the same for every type. The modifier is
 * applied first, so a caller's size or spacing goes around the box and its padding.
 */
package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.panel.ui.AppDimens
import app.panel.ui.AppTheme
import com.selvozo.crow.R
import com.selvozo.jupiter.component.InformationType

/**
 * A short notice in a rounded box, with an info icon; the [type] picks the colours: NEUTRAL is
 * plain, IMPORTANT takes the brand colour and WARNING the warning colour.
 */
@Composable
fun InformationMessage(
    text: String,
    modifier: Modifier = Modifier,
    type: InformationType = InformationType.NEUTRAL,
) {
    val colors = AppTheme.colors
    // This when is an expression, so it must cover every InformationType; a new type will not
    // compile until it gets a pair here.
    val (background, accent) = when (type) {
        InformationType.NEUTRAL -> colors.background.secondary to colors.content.secondary
        // IMPORTANT keeps the brand hue, but its background is at 12% alpha, so the icon in full
        // brand colour stands out against it.
        InformationType.IMPORTANT -> colors.brand.primary.copy(alpha = 0.12f) to colors.brand.primary
        InformationType.WARNING -> colors.warning.background to colors.warning.primary
    }
    // The background is set before the padding, so the 12dp inset lies inside the rounded box.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(background, RoundedCornerShape(AppDimens.cornerRadius))
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is decorative (null description), so screen readers announce only the text.
        Icon(
            painter = painterResource(R.drawable.ic_info_24),
            contentDescription = null,
            tint = accent,
            modifier = Modifier.padding(end = 8.dp).size(20.dp),
        )
        // Only the icon takes the accent colour; the text stays in the primary content colour for
        // every type.
        Text(text = text, color = colors.content.primary, style = AppTheme.typography.bodyMedium)
    }
}
