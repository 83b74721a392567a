package com.selvozo.tc.ui.settings

/**
 * Navigation event of the TC panel settings screen, sent once through a SingleLiveEvent.
 */
sealed class PanelSettingsState
