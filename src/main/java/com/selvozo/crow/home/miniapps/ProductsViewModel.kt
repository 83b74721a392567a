/*
 * Builds the mini-app product list for the current panel and streams temperature averages for it.
 * Each panel emission from PanelRepository cancels earlier temperature refreshes, clears the
 * temperature stream and fetches that panel's products. mapLatest drops a fetch that is still
 * running when a newer panel arrives. The product list is combined with entrance and panel-status
 * state to mark magnet products, while enabled temperature apps push TemperatureItem resources
 * into productsChannel from the background scope.
 */
package com.selvozo.crow.home.miniapps

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.selvozo.models.error.ApiError
import app.products.ui.TemperatureItem
import com.selvozo.dto.PanelIDWrapper
import com.selvozo.dto.TemperatureAveragesDto
import com.selvozo.models.PanelStatus
import com.selvozo.models.lanredex.HouseEntrances
import com.selvozo.models.lanredex.hasOpenEntrances
import com.selvozo.models.isArmedOrPartiallyArmed
import com.selvozo.models.product.Product
import com.selvozo.models.product.ProductType
import com.selvozo.sectoralarm.R
import result.Result as DataResult
import g5.TemperatureFormatter
import app.products.ui.ProductItem
import kd.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import nf.PlaceKeys
import nf.refreshEvery
import com.selvozo.repository.PanelRepository
import java.util.concurrent.CancellationException
import zb.LiveAppPreference
import zb.LiveAppPreferences

internal class ProductsViewModel(
    private val panelRepository: PanelRepository,
    private val liveAppPreferences: LiveAppPreferences,
) : ViewModel() {
    // Separate scope from viewModelScope for the temperature refreshes; cancelled in onCleared.
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val productsChannel = MutableSharedFlow<Resource<TemperatureItem>>()
    /**
     * Carries only temperature results; product items go through products below.
     */
    val productsLiveData = productsChannel.asLiveData(viewModelScope.coroutineContext)

    private val entrances = MutableStateFlow<HouseEntrances?>(null)
    private val panelStatus = MutableStateFlow<DataResult<ApiError, PanelStatus>?>(null)

    private val _products = panelRepository.panelFlow
        .onEach {
            // Cancel all temperature fetch launches from the previous panel.
            scope.coroutineContext[Job]?.children?.forEach { it.cancel() }

            // Resets observers to an empty temperature list before the new panel's products are
            // fetched.
            productsChannel.emit(Resource.Success(listOf()))
        }
        .mapLatest { panelResult ->
            if (panelResult is DataResult.Success) fetchProducts(panelResult.value.panelId)
            else listOf()
        }

    /**
     * combine waits for each flow's first value. The two state flows start at null, so items
     * appear with the first product list and are rebuilt whenever entrances or panel status
     * change.
     */
    val products = combine(_products, entrances, panelStatus) { products, entrances, panelStatus ->
        products.map { product ->
            val abnormalityState = if (product.type == ProductType.Magnets) {
                // Only a magnet product gets WARNING, and only when its entrances report
                // hasOpenEntrances() and a successful status is armed or partially armed. A null
                // or failed status, null entrances or any other product type give NONE, and ALARM
                // is never produced here.
                if (entrances?.hasOpenEntrances() == true && panelStatus is DataResult.Success && panelStatus.value.isArmedOrPartiallyArmed()) {
                    AbnormalityState.WARNING
                } else {
                    AbnormalityState.NONE
                }
            } else {
                AbnormalityState.NONE
            }

            // The enabled flag is read from preferences again on each rebuild.
            ProductItem(product, abnormalityState, liveAppPreferences.forType(product.type).enabled)
        }
    }.asLiveData()

    private suspend fun fetchProducts(panelId: String): List<Product> {
        val products = panelRepository.fetchProducts(panelId)

        products.forEach { product ->
            val liveAppPreference = liveAppPreferences.forType(product.type)

            // A refresh loop starts for each enabled temperature product, and every loop emits
            // into productsChannel for the same panelId.
            if (product.type == ProductType.Temperature && liveAppPreference.enabled) {
                // Refresh every ten minutes
                scope.refreshEvery(600_000L) {
                    productsChannel.emit(fetchTemperatureAverages(this@ProductsViewModel, panelId, liveAppPreference))
                }
            }
        }

        return products
    }

    override fun onCleared() {
        // Stops the refresh loops started in scope, which cancelling viewModelScope alone would
        // not reach.
        scope.cancel(CancellationException())
    }

    companion object {
        private suspend fun fetchTemperatureAverages(
            viewModel: ProductsViewModel,
            panelId: String,
            preference: LiveAppPreference,
        ): Resource<TemperatureItem> = with(viewModel.panelRepository.api) {
            val request = PanelIDWrapper(panelId)

            // averageLevel 0 requests one property-wide average. A value of 2 requests section
            // averages labelled as floor temperatures. Any other value, such as 1, requests
            // per-place averages labelled as room temperatures.
            when (preference.averageLevel) {
                0 -> {
                    val response = getPropertyAverageTemperatures(request)

                    // Any non-success response becomes Resource.Error.
                    if (response is DataResult.Success) {
                        val temperature = response.value.temperature

                        // A property average has no place, so both the room-type resource and the
                        // id are null.
                        Resource.Success(
                            listOf(
                                TemperatureItem(
                                    estimatedRoomTypeResource = null,
                                    id = null,
                                    value = TemperatureFormatter.format(temperature).toString(),
                                    descriptionRes = R.string.average_property_temperature,
                                )
                            )
                        )
                    } else Resource.Error<TemperatureItem>()
                }

                2 -> averagesToResource(getSectionsAverageTemperatures(request), R.string.average_floor_temperature)

                else -> averagesToResource(getPlacesAverageTemperature(request), R.string.average_room_temperature)
            }
        }

        /**
         * Maps each average in a successful response to one TemperatureItem with the given label.
         * For example, placeIndex 3 gives id 3, while 0 or a negative index gives a null id.
         */
        private fun averagesToResource(
            response: DataResult<ApiError, TemperatureAveragesDto>,
            @StringRes descriptionRes: Int,
        ): Resource<TemperatureItem> = if (response is DataResult.Success) {
            Resource.Success(
                response.value.averages.map { average ->
                    TemperatureItem(
                        estimatedRoomTypeResource = PlaceKeys.resourceFor(average.placeKey),
                        id = if (average.placeIndex > 0) average.placeIndex else null,
                        value = TemperatureFormatter.format(average.temperature).toString(),
                        descriptionRes = descriptionRes,
                    )
                }
            )
        } else Resource.Error<TemperatureItem>()
    }
}
