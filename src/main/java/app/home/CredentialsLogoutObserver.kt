/*
 * Unless the logout guard is blocked, feeds each credentials emission to a
 * CredentialsStatusCollector.
 */
package app.home

class CredentialsLogoutObserver(
    private val viewModel: HomeViewModel
) {
    suspend fun observe() {
        if (viewModel.logoutGuard.isBlocked()) return
        viewModel.credentialsFlow.collect(CredentialsStatusCollector(viewModel))
    }
}
