/*
 * Holds one composable lambda, created once with the object, that draws the settings drawable as
 * an icon with no content description and the header icon padding.
 */
package app.callbacks

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.panel.ui.HeaderSpacing
import com.selvozo.crow.R

object ComposableCache
{
    val CONTENT: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.fp_settings_icon),
            contentDescription = null,
            modifier = (Modifier as androidx.compose.ui.Modifier).padding(HeaderSpacing.iconPadding)
        )
    }
}
