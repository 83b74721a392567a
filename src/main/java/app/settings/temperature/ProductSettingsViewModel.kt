/*
 * Holds the enabled flag, mode and ordering for the temperature and humidity products as four
 * state flows that the UI observes. Each flow is seeded once at construction from its repository
 * or mapper, and changes only when a method here writes a new value. Settings changes go through
 * updateSettings, which rebuilds the model from the mapper, applies a transform object, saves it
 * as a DTO through the settings store and publishes it. Disabling a product also resets its mode
 * and clears that product's stored ordering, then re-reads the ordering.
 */
package app.settings.temperature

import androidx.lifecycle.ViewModel
import app.galravel.GalraVelMapper
import app.liveapp3.SettingsStore
import app.panel.mapping.PanelMapper
import com.selvozo.data.preferences.dto.GalraVelDto
import com.selvozo.domain.humidity.model.HumidityOrderingModel
import com.selvozo.domain.panel.model.ProductTypeModel
import com.selvozo.domain.preferences.model.GalraVelModel
import com.selvozo.domain.temperatures.model.TemperatureOrderingModel
import humidity.ordering.HumidityOrderingRepository
import humiditystore.HumidityOrderStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import orderingprefs.OrderingPreferences
import temperatureordering.TemperatureOrderingRepository
import temperatureprefs.TemperaturePreferences
import temperaturestore.TemperatureOrderStore

internal class ProductSettingsViewModel(
    humidityOrderingRepository: HumidityOrderingRepository,
    settingsRepository: GalraVelMapper,
    temperatureOrderingRepository: TemperatureOrderingRepository,
    orderPreferences: OrderingPreferences,
    temperaturePreferences: TemperaturePreferences,
    liveSettingsRepository: SettingsStore
) : ViewModel() {
    private val humidityOrderingRepository: HumidityOrderingRepository = humidityOrderingRepository

    private val liveSettingsRepository: SettingsStore = liveSettingsRepository

    private val orderPreferences: OrderingPreferences = orderPreferences

    private val settingsRepository: GalraVelMapper = settingsRepository

    private val temperatureOrderingRepository: TemperatureOrderingRepository = temperatureOrderingRepository

    private val temperaturePreferences: TemperaturePreferences = temperaturePreferences

    /**
     * Read once here; later reads happen only in refreshOrdering, onOrderingSaved and setEnabled.
     */
    private val _humidityOrderingState: MutableStateFlow<HumidityOrderingModel> = MutableStateFlow(humidityOrderingRepository.getOrdering())

    private val _humiditySettingsState: MutableStateFlow<GalraVelModel> = MutableStateFlow(settingsRepository.toGalraVelModel(ProductTypeModel.Humidity))

    private val _temperatureOrderingState: MutableStateFlow<TemperatureOrderingModel> = MutableStateFlow(temperatureOrderingRepository.getOrdering())

    private val _temperatureSettingsState: MutableStateFlow<GalraVelModel> = MutableStateFlow(settingsRepository.toGalraVelModel(ProductTypeModel.Temperature))

    internal val humidityOrderingCurrent: StateFlow<HumidityOrderingModel> = _humidityOrderingState

    internal val humiditySettings: StateFlow<GalraVelModel> = _humiditySettingsState

    internal val temperatureOrderingCurrent: StateFlow<TemperatureOrderingModel> = _temperatureOrderingState

    internal val temperatureSettings: StateFlow<GalraVelModel> = _temperatureSettingsState;

    /** Re-reads the stored temperature ordering, as the ordering screen's result leaves it. */
    internal fun refreshOrdering() {
        _temperatureOrderingState.value = temperatureOrderingRepository.getOrdering()
    }

    /** Re-reads the stored humidity ordering after the ordering dialog saved one. */
    internal fun onOrderingSaved() {
        _humidityOrderingState.value = humidityOrderingRepository.getOrdering()
    }

    /**
     * Enabling only writes the flag. Disabling runs three steps in order: write isEnabled false,
     * write mode 1, then remove the product's ordering key and re-read its ordering flow. So
     * setEnabled(Temperature, false) makes two setSettings calls before the ordering is reloaded.
     */
    internal fun setEnabled(productType: ProductTypeModel, enabled: Boolean) {
        updateSettings(productType, SetEnabledFunction(enabled));
        if (!enabled) {
            setMode(productType,
                1
            );
            // Any product type other than Temperature takes the humidity branch.
            if (productType == ProductTypeModel.Temperature) {
                (temperaturePreferences.store as TemperatureOrderStore).preferences.remove("TEMPERATURE_ORDER_DATA");
                refreshOrdering()
            } else {
                (orderPreferences.store as HumidityOrderStore).preferences.remove("HUMIDITY_ORDER_DATA");
                _humidityOrderingState.value = humidityOrderingRepository.getOrdering();
            }
        }
    }

    internal fun setMode(productType: ProductTypeModel, mode: Int) {
        updateSettings(productType, SetModeFunction(mode))
    }

    /**
     * Starts from the model the mapper builds now, not from the flow's value, so each call applies
     * one change on top of the stored settings, and setMode called right after setEnabled reads
     * the settings again. A type other than Temperature or Humidity is still saved but updates no
     * flow.
     */
    private fun updateSettings(productType: ProductTypeModel, transform: (GalraVelModel) -> GalraVelModel) {
        val updated = transform(settingsRepository.toGalraVelModel(productType));
        liveSettingsRepository.setSettings(
            GalraVelDto(
                PanelMapper.toProductTypeDto(updated.productType),
                updated.mode, updated.isEnabled
            )
        )
        if (productType == ProductTypeModel.Temperature) {
            _temperatureSettingsState.value = updated
        } else if (productType == ProductTypeModel.Humidity) {
            _humiditySettingsState.value = updated
        }

    }
}
