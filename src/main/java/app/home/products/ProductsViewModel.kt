/*
 * Builds the home screen's product tiles as LiveData by combining the product list, a filtered
 * chain of panel updates that triggers an entrance fetch, the panel sync status, a refresh counter
 * and a temperature flag. The product list comes from homeRepository through a replaying shared
 * flow that init fills. A settings listener, registered in init and removed in onCleared, bumps
 * the counter so the tiles are rebuilt. Panel updates pass through two nested wrapper flows: the
 * first keeps only successful panels for which perVendor takes its first branch, and the second
 * checks the sync status and drops the panel while its panelTime is null.
 */
package app.home.products

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.liveapp3.SettingsListener
import app.liveapp3.SettingsStore
import app.panel.home.ProductsUseCase
import app.panel.usecase.PanelFlow
import app.panel.usecase.PmsGetPanelUseCase
import app.panel.usecase.PmsSyncUseCase
import app.settings2.DemoModeSettings
import app.compose.drawing.DrawScopeDelegate
import app.galravel.GalraVelMapper
import alerts.TemperatureAlertsParentUseCase
import magnets2.MagnetsUseCase
import app.panel.mapping.PanelMapper.toProductTypeDto as productSettingsKey
import result.Result
import feedback.interactor.GooglePlayReviewPrompt
import com.selvozo.domain.panel.model.PanelModel
import com.selvozo.domain.panel.model.ProductModel
import com.selvozo.domain.panel.model.ProductTypeModel
import com.selvozo.domain.panel.model.perVendor
import com.selvozo.models.Login
import com.selvozo.models.error.ApiError
import com.selvozo.models.lanredex.HouseEntrancesDto
import com.selvozo.models.lanredex.magnets
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel for the products shown on the home screen.
 */
class ProductsViewModel(
    pmsSyncUseCase: PmsSyncUseCase,
    private val homeRepository: ProductsUseCase,
    private val entranceSource: MagnetsUseCase,
    private val productAvailability: GalraVelMapper,
    internal val eventSource: TemperatureAlertsParentUseCase,
    pmsGetPanelUseCase: PmsGetPanelUseCase,
    private val preferences: DrawScopeDelegate,
    private val productStore: DrawScopeDelegate,
    private val syncUseCase: GooglePlayReviewPrompt,
    private val login: Login,
    private val demoModeState: DemoModeSettings,
) : ViewModel() {

    /**
     * Replay of 1 keeps the latest list for a collector that starts after homeRepository has
     * emitted; combine emits nothing until this flow has a value.
     */
    private val productsFlow = MutableSharedFlow<List<ProductModel>>(replay = 1)
    private val receivedProducts = productsFlow.asSharedFlow()
    internal val isRefreshing = MutableStateFlow(false)
    internal val panelStatusSource: PanelFlow = pmsGetPanelUseCase.panelAsFlow()
    /**
     * combine ignores its value, and each increment only forces the tiles to be rebuilt.
     * Incrementing matters because a StateFlow drops a value equal to the current one.
     */
    private val refreshCounter = MutableStateFlow(0)
    private val statusRepository = pmsSyncUseCase.panelFlow()

    /**
     * The properties above must stay declared before this one, as initializers run in order and
     * combine reads them here. The entrance flow starts with an empty successful result, so tiles
     * can appear before any panel passes the filters. stateIn keeps it running 5 seconds after the
     * last subscriber leaves.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val products: LiveData<List<MiniAppItemModel>> = combine(
        receivedProducts,
        StatusFilterFlow(PanelFilterFlow(panelStatusSource), this)
            .mapLatest { entranceSource() }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), Result.Success(HouseEntrancesDto())),
        statusRepository,
        refreshCounter,
        isRefreshing,
    ) { products, houses, panelStatuses, _, showTemperature ->
        products.map { product ->
            val openDoorsBadgeCount = if (product.type == ProductTypeModel.Magnets) {
                // Counts magnets whose closed flag is false, and a failed entrance read counts as
                // none.
                val openMagnetCount = when (houses) {
                    is Result.Success -> houses.value.magnets.count { !it.closed }
                    is Result.Failure -> 0
                }
                val isPanelOnline = when (panelStatuses) {
                    is Result.Success -> panelStatuses.value.isArmedOrPartiallyArmed
                    is Result.Failure -> false
                }
                // Only an armed or partially armed panel shows the count: with 3 magnets and 2
                // open, an armed panel gives 2, while a disarmed one or a failed status read gives
                // 0.
                if (isPanelOnline) openMagnetCount else 0
            } else {
                0
            }
            // This is read again on every combine pass, so a refreshCounter bump picks up a
            // changed enabled state.
            val isPrivateLabel =
                productAvailability.toGalraVelModel(product.type).isEnabled
            // showTemperature comes from isRefreshing, which init sets to true only when
            // eventSource returned a non-empty result.
            val shouldShowTemperatureDisclaimer = showTemperature && product.type is ProductTypeModel.Temperature
            MiniAppItemModel(
                product = product,
                numberOfWarnings = openDoorsBadgeCount,
                liveAppMode = isPrivateLabel,
                showWarningBadge = shouldShowTemperatureDisclaimer,
            )
        }
    }.asLiveData()

    private val productsListener = ProductPreferenceListener()

    init {
        // The cast throws if preferences.source is not a SettingsStore.
        viewModelScope.launch {
            (preferences.source as SettingsStore).addListener(productsListener)
        }
        viewModelScope.launch {
            // Each list from homeRepository replaces the replayed one, and this keeps running
            // until viewModelScope is cancelled.
            homeRepository().collect { productsFlow.emit(it) }
        }
        refreshCounter.update { latest -> latest + 1 }
        viewModelScope.launch {
            // A failed or empty eventSource result leaves the flag false.
            isRefreshing.value = eventSource().getOrNull().orEmpty().isNotEmpty()
        }
    }

    /**
     * Removes the same listener instance that init added, so it stops bumping refreshCounter once
     * the ViewModel is cleared.
     */
    override fun onCleared() {
        (preferences.source as SettingsStore).removeListener(productsListener)
    }

    private inner class ProductPreferenceListener : SettingsListener {
        override fun onSettingChanged(key: String) {
            // Compares only against productStore's enabled keys for the Lock, Temperature and
            // Humidity types; the Lock value is built with an empty list and false to obtain its
            // type key.
            val isRelevantProductKey =
                key == (productStore.source as SettingsStore).getEnabledKey(
                    productSettingsKey(ProductTypeModel.Lock(emptyList(), false)),
                ) ||
                    key == (productStore.source as SettingsStore).getEnabledKey(
                        productSettingsKey(ProductTypeModel.Temperature),
                    ) ||
                    key == (productStore.source as SettingsStore).getEnabledKey(
                        productSettingsKey(ProductTypeModel.Humidity),
                    )

            // Any other key changes nothing.
            if (isRelevantProductKey) {
                refreshCounter.update { it + 1 }
            }
        }
    }

    // Only lets through panels whose vendor supports the house entrances.
    private class PanelFilterFlow(
        private val panelFlow: PanelFlow,
    ) : Flow<Result<ApiError, PanelModel>> {
        override suspend fun collect(collector: FlowCollector<Result<ApiError, PanelModel>>) {
            // Each collection of this flow starts a new collection of panelFlow through a fresh
            // filtering collector.
            panelFlow.collect(PanelFilterCollector(collector))
        }
    }

    private class PanelFilterCollector(
        private val downstream: FlowCollector<Result<ApiError, PanelModel>>,
    ) : FlowCollector<Result<ApiError, PanelModel>> {
        override suspend fun emit(value: Result<ApiError, PanelModel>) {
            // A failed panel read is dropped rather than passed on, so downstream only ever sees
            // successes.
            val isMatchingVendor = when (value) {
                is Result.Success -> value.value.perVendor({ true }, { false })
                is Result.Failure -> false
            }
            if (isMatchingVendor) {
                downstream.emit(value)
            }
        }
    }

    // Holds the panel back while the current panel status has no panel time.
    private class StatusFilterFlow(
        private val panelFilter: PanelFilterFlow,
        private val viewModel: ProductsViewModel,
    ) : Flow<Result<ApiError, PanelModel>> {
        override suspend fun collect(collector: FlowCollector<Result<ApiError, PanelModel>>) {
            panelFilter.collect(StatusFilterCollector(collector, viewModel))
        }
    }

    private class StatusFilterCollector(
        private val downstream: FlowCollector<Result<ApiError, PanelModel>>,
        private val viewModel: ProductsViewModel,
    ) : FlowCollector<Result<ApiError, PanelModel>> {
        override suspend fun emit(value: Result<ApiError, PanelModel>) {
            // Suspends until statusRepository yields a value and checks only that first one, once
            // for each panel that passes the vendor filter.
            val current = viewModel.statusRepository.first()
            // A failed status read does not hold the panel back.
            val hasDefinedPanelTime = when (current) {
                is Result.Success -> current.value.panelTime != null
                is Result.Failure -> true
            }
            // When a panel is dropped here, mapLatest receives nothing, so entrances are not
            // fetched again for that panel.
            if (hasDefinedPanelTime) {
                downstream.emit(value)
            }
        }
    }
}
