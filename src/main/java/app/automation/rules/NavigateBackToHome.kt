/*
 * Requests navigation to the home screen by sending a navigation event.
 */
package app.automation.rules

internal class NavigateBackToHome(private val viewModel: DraraRixViewModel) {
    suspend operator fun invoke() {
        viewModel.navigationEvents.send(NavigationEvent.ToHomeScreen)
    }
}
