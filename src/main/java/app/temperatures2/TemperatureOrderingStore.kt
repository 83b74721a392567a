/*
 * Pairs a settings store with a Moshi JSON adapter for TemperatureOrderingDto.
 */
package app.temperatures2

import app.json.JsonAdapterFactory
import app.liveapp3.SettingsStore
import com.selvozo.data.temperatures.dto.TemperatureOrderingDto
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter

class TemperatureOrderingStore(private val repository: SettingsStore) {
    /**
     * The adapter is built once per store, using the app's JsonAdapterFactory.
     */
    private val adapter: JsonAdapter<TemperatureOrderingDto> =
        Moshi.Builder().add(JsonAdapterFactory()).build().adapter(TemperatureOrderingDto::class.java)
}
