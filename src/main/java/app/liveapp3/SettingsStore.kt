/*
 * Contract for reading and writing settings by key, reading and writing per-product mode and
 * enabled settings, and registering listeners for key changes.
 */
package app.liveapp3

import com.selvozo.data.preferences.dto.GalraVelDto
import com.selvozo.models.product.ProductTypeDto

interface SettingsStore {

    fun putValue(value: Any?, key: String)
    fun addListener(listener: SettingsListener)
    fun removeListener(listener: SettingsListener)

    fun getSettings(productType: ProductTypeDto): GalraVelDto

    fun setSettings(dto: GalraVelDto)

    fun getEnabledKey(product: ProductTypeDto): String

    fun getValue(default: Any?, key: String): Any?

    fun remove(key: String)
}
