/*
 * Draws an icon from a drawable resource with no content description, so accessibility services
 * treat it as decorative.
 */
package app.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.panel.ui.IconSize

internal class IconPaddedContent(private val iconRes: Int) {
    @Composable
    operator fun invoke() {
        // Padding comes before size, so the icon keeps IconSize.medium and its layout is 6dp
        // taller than that.
        val iconModifier = Modifier.padding(top = 6.dp).size(IconSize.medium)
        Icon(painter = painterResource(iconRes), contentDescription = null, modifier = iconModifier)
    }
}
