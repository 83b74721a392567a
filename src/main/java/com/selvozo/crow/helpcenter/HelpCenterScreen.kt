/*
 * Draws a vertically scrolling help menu whose rows each report a fixed HelpCenterSelection to
 * onNavigate instead of navigating by themselves. All text is looked up through theme.getString
 * with resource ids, and a themed info card closes the column below the rows.
 */
package com.selvozo.crow.helpcenter

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.helpcenter.HelpCenterBody
import app.helpcenter.HelpCenterCardIcon
import app.ui.lambdas.HelpCenterComponents
import app.panel.ui.AppTheme
import app.ui2.showHeader as HeaderComponent
import app.ui2.NavigationBarSpacers
import com.selvozo.R

@Composable
fun HelpCenterScreen(
    theme: AppTheme,
    showContactItem: Boolean,
    onNavigate: (HelpCenterSelection) -> Unit,
) {
    val scrollState = rememberScrollState()
    // The whole column scrolls as one unit, so the header, heading, rows and card all move
    // together. The scroll position is held in remembered state, so it is kept across
    // recompositions.
    Column(modifier = Modifier.verticalScroll(scrollState)) {
        NavigationBarSpacers()
        HeaderComponent(theme.getString(R.string.help_center_screen_0353))
        Text(text = theme.getString(R.string.help_center_screen_0356), modifier = Modifier.padding(top = 24.dp), style = theme.typography.heading)
        // When showContactItem is false, the Contact row is dropped. The FAQ row then keeps its
        // own 16.dp top padding, so the gap under the heading shrinks from 24.dp to 16.dp.
        if (showContactItem) {
            HelpCenterComponents(label = theme.getString(R.string.help_center_screen_0049), subtitle = theme.getString(R.string.help_center_screen_subtitle), onClick = { onNavigate(HelpCenterSelection.Contact) }, iconRes = R.drawable.help_center_screen_icon_res, modifier = Modifier.padding(top = 24.dp))
        }
        // Each row hands its own fixed selection to onNavigate. The caller decides what a click
        // leads to.
        HelpCenterComponents(label = theme.getString(R.string.help_center_screen), subtitle = theme.getString(R.string.help_center_screen_subtitle_0357), onClick = { onNavigate(HelpCenterSelection.Faq) }, iconRes = R.drawable.help_center_screen_icon_res_017d, modifier = Modifier.padding(top = 16.dp))
        HelpCenterComponents(label = theme.getString(R.string.help_center_screen_07ad), subtitle = theme.getString(R.string.help_center_screen_subtitle_07ac), onClick = { onNavigate(HelpCenterSelection.Guides) }, iconRes = R.drawable.help_center_screen_icon_res_017e, modifier = Modifier.padding(top = 16.dp))
        // The theme draws the card, and HelpCenterBody fills it using the same theme.
        theme.InfoCard(HelpCenterCardIcon) { HelpCenterBody(theme) }
    }
}
