/*
 * Lays out a button's inner content as one centered row: an optional icon followed by an 8 dp gap,
 * then the label. The icon size, text style and text modifier all come from helpers keyed on the
 * ButtonSize. An optional font scale is applied to the size-derived style before the label is
 * drawn.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.selvozo.jupiter.component.ButtonSize
import shared.applyFontScale

class ButtonContent(
    private val iconRes: Int?,
    private val size: ButtonSize,
    private val contentDescription: String?,
    private val label: String,
    private val fontScale: Float?,
) : @Composable RowScope.() -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon and its trailing gap are drawn only when a resource id is given, so a
            // label-only button has no leading space.
            if (iconRes != null) {
                Icon(painterResource(iconRes), contentDescription,
                    modifier = Modifier.size(iconSize(size).dp))
                Spacer(modifier = Modifier.size(8.dp))
            }
            var textStyle = buttonTextStyle(size)
            // A null fontScale keeps the size-derived style as is; otherwise applyFontScale
            // returns the scaled style used for the label.
            if (fontScale != null) {
                textStyle = textStyle.applyFontScale(fontScale)
            }

            // maxLines is Int.MAX_VALUE, so a long label wraps over as many lines as it needs
            // instead of being cut off.
            Text(
                text = label,
                modifier = buttonModifier(size),
                style = textStyle,
                maxLines = Int.MAX_VALUE,
            )
        }
    }
}
