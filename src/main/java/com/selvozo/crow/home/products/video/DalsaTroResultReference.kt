/*
 * Turns a DalsaTro dialog result into an OpenVideo event on the view model's event channel, paired
 * with the logged-in username.
 */
package com.selvozo.crow.home.products.video

import com.selvozo.crow.dialog.dalsatro.DalsaTroResult

class DalsaTroResultReference(
    private val viewModel: VideoViewModel
) : (DalsaTroResult) -> Unit {
    override fun invoke(result: DalsaTroResult) {
        // trySend does not suspend; if the channel cannot take the event, it is dropped.
        viewModel.events.trySend(
            VideoEvent.OpenVideo(
                userName = viewModel.login.username,
                dalsaTroResult = result
            )
        )
    }
}
