/*
 * Keeps settings in a process-local map and passes the affected key to every registered listener
 * after each write or removal. Product settings are two entries per product, "<prefix>_mode" and
 * "<prefix>_enabled", and they are read back with type-dependent defaults when absent.
 */
package app.liveapp3

import com.selvozo.data.preferences.dto.GalraVelDto
import com.selvozo.models.product.ProductTypeDto
import com.selvozo.models.product.preferenceKeyPrefix

class InMemorySettingsStore : SettingsStore {

    /**
     * Only non-null values are held here, so a missing key is what makes getValue fall back to the
     * default.
     */
    private val values = mutableMapOf<String, Any>()
    private val listeners = mutableListOf<SettingsListener>()

    override fun getSettings(productType: ProductTypeDto): GalraVelDto {

        val key = productType.preferenceKeyPrefix()
        // With nothing stored, Temperature and Humidity read as enabled with mode 1, any Lock as
        // enabled with mode -1, and every other type as disabled with mode -1.
        val enabledDefaultValue = productType == ProductTypeDto.Temperature ||
                productType == ProductTypeDto.Humidity ||
                productType is ProductTypeDto.Lock

        val modeDefaultValue = if (productType == ProductTypeDto.Temperature ||
            productType == ProductTypeDto.Humidity
        ) 1 else -1

        val enabled = getValue(enabledDefaultValue, "${key}_enabled") as Boolean
        // Reading through Number lets any stored numeric type, such as a Long, come back as an
        // Int.
        val mode = (getValue(modeDefaultValue, "${key}_mode") as Number).toInt()

        return GalraVelDto(
            productType = productType,
            mode = mode,
            enabled = enabled
        )
    }

    override fun putValue(value: Any?, key: String) {

        values[key] = value as Any
        notifyListeners(key)
    }

    override fun setSettings(dto: GalraVelDto) {
        val key = dto.productType.preferenceKeyPrefix()
        // Listeners get two callbacks, the mode key first and then the enabled key.
        putValue(dto.mode, "${key}_mode")
        putValue(dto.enabled, "${key}_enabled")
    }

    override fun addListener(listener: SettingsListener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    override fun getEnabledKey(product: ProductTypeDto): String {
        return "${product.preferenceKeyPrefix()}_enabled"
    }

    override fun getValue(default: Any?, key: String): Any? {
        return values[key] ?: default
    }

    override fun removeListener(listener: SettingsListener) {
        listeners.remove(listener)
    }


    private fun notifyListeners(key: String) {
        // Runs for every put and remove, including removal of a key that was not stored.
        listeners.forEach { it.onSettingChanged(key) }
    }

    override fun remove(key: String) {
        values.remove(key)
        notifyListeners(key)
    }
}
