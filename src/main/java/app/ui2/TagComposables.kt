/*
 * Draws a single-line, centered text tag whose background and text colors come from its
 * JupiterTagType. The modifier first gets the graphics-layer brush with a rounded shape, then a
 * rectangular background, then padding, so the colored area includes the padding. Both color
 * choices are exhaustive when expressions with no else branch, so adding a tag type requires a new
 * branch in each.
 */
@file:JvmName("TagComposables")

package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import app.panel.ui.Dimens
import app.panel.ui.JupiterContext
import app.paging.withGraphicsLayerBrush
import com.selvozo.jupiter.component.JupiterTagType
import androidx.compose.foundation.shape.RoundedCornerShape
import app.text.adjustTextStyle as scaledTextStyle

@Composable
fun Tag(
  text: String,
  type: JupiterTagType,
  modifier: Modifier,
  textStyle: TextStyle = scaledTextStyle(AppTheme.typography.label.copy(fontWeight = FontWeight.Bold), 1.3f)
) {
  JupiterContext {
    val shape = RoundedCornerShape(Dimens.cornerRadius)

    val mods = modifier.withGraphicsLayerBrush(shape)

    // Because background comes before padding, the fill covers the 6 dp horizontal inset as well
    // as the 3 dp top and 1 dp bottom insets.
    val bg = when (type) {
      JupiterTagType.NEUTRAL -> AppTheme.colors.surface.primary
      JupiterTagType.NEUTRAL_SECONDARY -> AppTheme.colors.surface.tertiary
      JupiterTagType.NEUTRAL_TERTIARY -> AppTheme.colors.content.primary
      JupiterTagType.INFORMATIVE -> AppTheme.colors.content.accent
      JupiterTagType.WARNING -> AppTheme.colors.warning.background
      JupiterTagType.ERROR -> AppTheme.colors.content.error
      JupiterTagType.SUCCESS -> AppTheme.colors.success.background
    }.let { mods.background(it, RectangleShape) }
      .padding(horizontal = 6.dp).padding(top = 3.dp, bottom = 1.dp)

    // Text colors are chosen to pair with the backgrounds. For example, INFORMATIVE puts
    // surface.primary text on the accent fill, and WARNING puts content.inverse text on the
    // warning background.
    val tc = when (type) {
      JupiterTagType.NEUTRAL, JupiterTagType.NEUTRAL_SECONDARY -> AppTheme.colors.content.primary
      JupiterTagType.NEUTRAL_TERTIARY, JupiterTagType.INFORMATIVE, JupiterTagType.ERROR,
      JupiterTagType.SUCCESS -> AppTheme.colors.surface.primary
      JupiterTagType.WARNING -> AppTheme.colors.content.inverse
    }

    Text(modifier = bg, text = text, color = tc, textAlign = TextAlign.Center, maxLines = 1, style = textStyle)
  }
}
