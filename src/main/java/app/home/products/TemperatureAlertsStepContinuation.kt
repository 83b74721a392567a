/*
 * Fetches temperature alerts and sets isRefreshing from them. It is true only on success with an
 * active alert and false on failure.
 */
package app.home.products

import result.Result

internal suspend fun ProductsViewModel.refreshTemperatureAlertState() {
    val result = getTemperatureAlerts.invoke()
    when (result) {
        is Result.Failure -> {
            isRefreshing.value = false
        }
        is Result.Success -> {
            isRefreshing.value = getTemperatureAlerts.hasActiveAlert(result.value)
        }
    }
}
