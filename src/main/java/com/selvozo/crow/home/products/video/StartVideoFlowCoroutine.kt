/*
 * Fetches the panel without forcing a refresh and, when that succeeds, sends one video event
 * chosen from the login and panel.
 */
package com.selvozo.crow.home.products.video

import com.selvozo.domain.panel.model.shouldPromptForDalsaTro

internal suspend fun startVideoFlow(viewModel: VideoViewModel) {
    viewModel.panelRepository.fetchPanel(forceRefresh = false).getOrNull()?.let {
        val login = viewModel.login
        // Branches are checked in order, so required updated terms win over the panel prompt;
        // otherwise the video opens with the username.
        val event = when {
            login.updatedTermsRequired -> VideoEvent.LaunchVideoDialog
            it.shouldPromptForDalsaTro(login) -> VideoEvent.LaunchVideoOverlay
            else -> VideoEvent.OpenVideo(login.username, null)
        }
        viewModel.events.trySend(event)
    }
}
