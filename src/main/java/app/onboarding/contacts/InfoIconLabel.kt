/*
 * Draws the info drawable as a fixed-size icon, with the info string from the given AppTheme as
 * its accessibility description.
 */
package app.onboarding.contacts

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.panel.ui.HeaderSpacing
import app.panel.ui.AppTheme
import com.selvozo.ui.R

@Composable
fun InfoIconLabel(panelComposables: AppTheme) {
    // Size comes from HeaderSpacing.END_PADDING, so changing that spacing value also resizes this
    // icon.
    Icon(
        painter = painterResource(id = R.drawable.ic_info),
        contentDescription = panelComposables.stringResource(R.string.info),
        modifier = Modifier.size(HeaderSpacing.END_PADDING)
    )
}
