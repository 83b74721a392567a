/*
 * Fetches the panel and, only if that succeeds, sends one event: LaunchVideoOverlay when the panel
 * should prompt for the current login, otherwise OpenVideo with the login's username; a failed
 * fetch sends nothing.
 */
package com.selvozo.crow.home.products.video

import com.selvozo.domain.panel.model.shouldPromptForDalsaTro
import kotlinx.coroutines.CoroutineScope

class ManageTermsResultEffect(
    private val viewModel: VideoViewModel,
) {
    suspend operator fun CoroutineScope.invoke() {
        viewModel.panelRepository.fetchPanel(false).getOrNull()?.let {
            val event =  if (it.shouldPromptForDalsaTro(viewModel.login)) {
                VideoEvent.LaunchVideoOverlay
            } else {
                VideoEvent.OpenVideo(viewModel.login.username, null)
            }
            viewModel.events.trySend(event)
        }
    }
}
