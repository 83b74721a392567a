/*
 * Reads the panel status once and, in the first perVendor branch, sets isRefreshing by whether the
 * event source returns any events.
 */
package app.home.products

import androidx.lifecycle.viewModelScope
import com.selvozo.domain.panel.model.perVendor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import result.Result

internal suspend fun ProductsViewModel.refreshTemperatureAlerts() {
    // On Failure, isRefreshing stays unchanged.
    val panelResult = panelStatusSource.first()
    when (panelResult) {
        is Result.Failure -> {
        }
        is Result.Success -> {
            val panel = panelResult.value

            panel.perVendor(
                {
                    // Runs in a new coroutine, so this function returns before the events arrive.
                    viewModelScope.launch {
                        isRefreshing.value = eventSource().getOrNull().orEmpty().isNotEmpty()
                    }
                },
                {}
            )
        }
    }
}
