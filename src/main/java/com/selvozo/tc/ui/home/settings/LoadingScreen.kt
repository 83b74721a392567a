package com.selvozo.tc.ui.home.settings

import app.home.update.HomeViewModel

/**
 * The screen that loads a panel: the TC home, opened again when the panel failed to load
 * (BaseFragment.navigateTo).
 */
class LoadingScreen(val panelId: String?)

/** The id of the panel the home last loaded, or null before the first load. */
val HomeViewModel.currentPanelId: String?
    get() = getPanelLiveData.value?.id
