package app.home

import authentication.usecases.RefreshCredentialsInvokeCoroutine
import kotlinx.coroutines.withContext

/**
 * I am a class that refreshes the credentials on the dispatcher of the app services.
 */
class CredentialsRefresher(private val viewModel: HomeViewModel) {

    /**
     * I refresh the credentials and return once that is done.
     */
    suspend fun refreshCredentials() {
        val services = viewModel.appServices
        // The caller suspends until the refresh has run on the services dispatcher, so it is done
        // when this returns.
        withContext(
            services.dispatcher,
            RefreshCredentialsInvokeCoroutine(services, null)
        )
    }
}
