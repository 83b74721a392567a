package app.home.temperatures

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.selvozo.domain.panel.model.TemperatureModel

class TemperatureTcViewModelFactory(
    private val assistedFactory: TemperatureTcViewModelAssistedFactory,
    private val isPanelOnline: Boolean,
    private val temperatures: List<@JvmSuppressWildcards TemperatureModel>,
) : ViewModelProvider.Factory {
  /**
   * Whatever modelClass is requested, the ViewModel from assistedFactory.create is returned, with
   * temperatures passed first.
   */
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    return assistedFactory.create(temperatures, isPanelOnline) as T
  }
}
