package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

/**
 * ViewModelProvider.Factory that hands out the view model of type VM from its injected provider.
 */
class ViewModelProviderFactory<VM : ViewModel> @Inject constructor(
    private val provider: Provider<VM>,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = provider.get() as T
}
