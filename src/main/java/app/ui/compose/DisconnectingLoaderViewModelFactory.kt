/*
 * Android ViewModelProvider factory that delegates creation to the factory methods, passing the
 * connection and refresh trigger it holds.
 */
package app.ui.compose

import account.ValidatedSmsCode
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.flow.MutableSharedFlow

class DisconnectingLoaderViewModelFactory(
    private val factory: DisconnectingLoaderViewModelFactoryMethods,
    private val connection: ValidatedSmsCode,
    private val refreshConnectionTrigger: MutableSharedFlow<Unit>
) : ViewModelProvider.Factory {
    /**
     * modelClass is never consulted, and the result is cast to T unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return factory.createViewModel(connection, refreshConnectionTrigger) as T
    }
}
