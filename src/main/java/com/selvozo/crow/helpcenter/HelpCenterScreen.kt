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

@Composable
fun HelpCenterScreen(
    theme: AppTheme,
    showContactItem: Boolean,
    onNavigate: (HelpCenterSelection) -> Unit,
) {
    val scrollState = rememberScrollState()
    // The whole column scrolls, so the info card placed after the items stays reachable when
    // content is taller than the screen.
    Column(modifier = Modifier.verticalScroll(scrollState)) {
        NavigationBarSpacers()
        HeaderComponent(theme.getString(2132018003))
        Text(text = theme.getString(2132018006), modifier = Modifier.padding(top = 24.dp), style = theme.typography.heading)
        // When this item is hidden, the FAQ item sits 16dp below the heading instead of following
        // the contact item's 24dp gap.
        if (showContactItem) {
            HelpCenterComponents(label = theme.getString(2132017225), subtitle = theme.getString(2132018005), onClick = { onNavigate(HelpCenterSelection.Contact) }, iconRes = 2131231046, modifier = Modifier.padding(top = 24.dp))
        }
        // Each item only reports its HelpCenterSelection; the caller decides where to navigate.
        HelpCenterComponents(label = theme.getString(2132017200), subtitle = theme.getString(2132018007), onClick = { onNavigate(HelpCenterSelection.Faq) }, iconRes = 2131231101, modifier = Modifier.padding(top = 16.dp))
        HelpCenterComponents(label = theme.getString(2132019117), subtitle = theme.getString(2132019116), onClick = { onNavigate(HelpCenterSelection.Guides) }, iconRes = 2131231102, modifier = Modifier.padding(top = 16.dp))
        theme.InfoCard(HelpCenterCardIcon) { HelpCenterBody(theme) }
    }
}
