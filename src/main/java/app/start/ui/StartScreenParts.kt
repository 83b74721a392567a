package app.start.ui

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import app.panel.ui.AppTheme

/**
 * The start screen's intro: the animated logo sized to the area above the action card.
 */
@Composable
fun BoxWithConstraintsScope.StartIntro() {
    LogoBoxContent(AppTheme)
}

/**
 * The start screen's actions: welcome text, sign-in and demo buttons.
 */
@Composable
fun StartActions(onLoginClick: () -> Unit, onDemoClick: () -> Unit) {
    WelcomeContent(AppTheme, onLoginClick, onDemoClick)
}
