/*
 * Keeps a humidity API client and a settings store together with a Moshi adapter for
 * HumidityOrderingDto. One instance can then serve both API access and JSON conversion of that
 * DTO.
 */
package humidity.ordering

import app.liveapp3.SettingsStore
import com.selvozo.data.dto.humidity.HumidityOrderingDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import data.humidity.HumidityApi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * store is declared nullable, and nothing in this class reads it.
 */
class HumidityOrderingRepository(
    val store: HumidityApi?,
    val appPrefs: SettingsStore
) {

    /**
     * Moshi adapter for HumidityOrderingDto, built once per repository with KotlinJsonAdapterFactory
     * registered.
     */
    val adapter: JsonAdapter<HumidityOrderingDto> =
        Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            .adapter(HumidityOrderingDto::class.java)
}
