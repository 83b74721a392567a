/*
 * Turns any DalsaTro dialog result into a navigation event that opens video for the logged-in
 * user's username.
 */
package app.home.products

import app.home.HomeNavigationEvent
import com.selvozo.crow.home.UserViewModel
import com.selvozo.crow.dialog.dalsatro.DalsaTroResult

class DalsaTroResultHandler(private val viewModel: UserViewModel) :
    (DalsaTroResult) -> Unit {
    override fun invoke(result: DalsaTroResult) {
        viewModel.mutableNavigation.emit(HomeNavigationEvent.OpenVideoEvent(viewModel.login.username))
    }
}
