/*
 * Stores settings in an Android SharedPreferences file named per customer number and panel id, and
 * on construction moves entries from one shared legacy file into it. Every access goes through the
 * preferences getter, which resolves the file again and, if it is not the file the wrappers were
 * last bound to, registers the wrappers on the new one. Product settings use "<prefix>_mode" and
 * "<prefix>_enabled" keys, and some enabled defaults are decided by the session.
 */
package app.liveapp3

import android.content.Context
import android.content.SharedPreferences
import com.selvozo.data.preferences.dto.GalraVelDto
import com.selvozo.models.Login
import com.selvozo.models.product.ProductTypeDto
import com.selvozo.models.product.preferenceKeyPrefix
import panel.repository.ArmingRepository

class SharedPreferencesSettingsStore(
    private val context: Context,
    private val login: Login,
    private val session: ArmingRepository
) : SettingsStore {

    /**
     * Keeps each listener's wrapper so that the same instance can be unregistered later or moved
     * to another file.
     */
    private val listenerMap = mutableMapOf<SettingsListener, PreferenceChangeListener>()

    // The file the wrappers in listenerMap are currently registered on.
    private var listenedPreferences: SharedPreferences? = null

    /**
     * Resolved on every read, so a change of panel id in the session sends later reads and writes
     * to another file.
     */
    val preferences: SharedPreferences
        get() = context.getSharedPreferences(
            "LiveAppPrefs_User=%1s_Panel=%2s".format(
                login.customerNumber,
                session.getPanelId()
            ), Context.MODE_PRIVATE
        ).also { rebindListeners(it) }

    private fun rebindListeners(current: SharedPreferences) {
        val previous = listenedPreferences
        // Nothing is moved when the file is unchanged or there are no listeners, and in the second
        // case the bound file is left as it was.
        if (previous === current || listenerMap.isEmpty()) return
        listenerMap.values.forEach {
            previous?.unregisterOnSharedPreferenceChangeListener(it)
            current.registerOnSharedPreferenceChangeListener(it)
        }
        listenedPreferences = current
    }

    private val oldPreferences: SharedPreferences
        get() = context.getSharedPreferences("LiveAppPrefs", Context.MODE_PRIVATE)

    init {
        // Moves values from the old shared preferences file into the user and panel specific one
        oldPreferences.let {
            // The flag lives in the new file, so the copy runs once for each user and panel file.
            if (!preferences.getBoolean("PREFERENCES_MIGRATED", false)) {
                val editor = preferences.edit()
                // This apply is Kotlin's scope function, so the copied entries are only written by
                // editor.apply() below. Entries that are not String, Int or Boolean are not
                // copied.
                editor.apply {
                    it.all.forEach { entry ->
                        when (entry.value) {
                            is String -> putString(entry.key, entry.value as String)
                            is Int -> putInt(entry.key, entry.value as Int)
                            is Boolean -> putBoolean(entry.key, entry.value as Boolean)
                        }
                    }
                }
                // The legacy file is cleared at once, so user or panel files created later find
                // nothing to copy.
                it.edit().apply {
                    clear()
                    apply()
                }
                editor.putBoolean("PREFERENCES_MIGRATED", true)
                editor.apply()
            }
        }
    }

    override fun getSettings(productType: ProductTypeDto): GalraVelDto {

        // For the enabled default, LiveAppAnnex and the Lock, Humidity and Temperature types pass
        // the same two lambdas to session.runWithCallbacks in swapped order. All other types
        // default to disabled.
        val key = productType.preferenceKeyPrefix()

        // default enabled value for the product
        val defaultValue =
            if (productType == ProductTypeDto.LiveAppAnnex) session.runWithCallbacks(
                { true },
                { false }
            ) as Boolean else if (productType is ProductTypeDto.Lock ||
                productType == ProductTypeDto.Humidity ||
                productType == ProductTypeDto.Temperature
            ) session.runWithCallbacks(
                { false },
                { true }
            ) as Boolean
            else false
        // Humidity and Temperature default to mode 1, and every other type defaults to -1.
        val defaultMode = if (
            productType == ProductTypeDto.Humidity || productType == ProductTypeDto.Temperature
        )
            1
        else -1

        // get and return the enabled value
        val enabled = preferences.getBoolean("${key}_enabled",
            defaultValue)

        val mode =
            preferences.getInt("${key}_mode", defaultMode)


        return GalraVelDto(
            productType = productType,
            mode = mode,
            enabled = enabled
        )
    }

    override fun setSettings(dto: GalraVelDto) {

        // Uses commit, so both keys are written synchronously before returning, unlike putValue
        // and remove, which use the asynchronous apply.
        preferences.edit().apply {
            val key = dto.productType.preferenceKeyPrefix()
            putInt("${key}_mode", dto.mode)
            putBoolean("${key}_enabled", dto.enabled)
            commit()
        }
    }

    override fun getEnabledKey(product: ProductTypeDto): String {
        return "${product.preferenceKeyPrefix()}_enabled"
    }

    override fun getValue(default: Any?, key: String): Any? {

        // The runtime type of default picks the typed getter and so fixes the type that is read; a
        // null or other-typed default throws IllegalArgumentException. For example,
        // getValue(false, "x_enabled") reads a Boolean.
        return when (default) {
            is String -> preferences.getString(key, default)
            is Int -> preferences.getInt(key, default)
            is Boolean -> preferences.getBoolean(key, default)
            is Float -> preferences.getFloat(key, default)
            is Long -> preferences.getLong(key, default)
            else -> throw IllegalArgumentException("Unsupported type")
        }
    }

    override fun remove(key: String) {
        preferences.edit().apply {
            remove(key)
            apply()
        }
    }

    override fun putValue(value: Any?, key: String) {
        preferences.edit().apply {
            // A Kotlin literal such as 1.0 is a Double and falls to the else branch, as null does;
            // pass 1.0f to store a Float.
            when (value) {
                is String -> putString(key, value)
                is Int -> putInt(key, value)
                is Boolean -> putBoolean(key, value)
                is Float -> putFloat(key, value)
                is Long -> putLong(key, value)
                else -> throw IllegalArgumentException("Unsupported type")
            }
            apply()
        }
    }

    override fun addListener(listener: SettingsListener) {
        val wrapper = PreferenceChangeListener(listener)
        // The wrapper is recorded before registering so that rebindListeners can later register it
        // on another file.
        listenerMap[listener] = wrapper
        preferences.registerOnSharedPreferenceChangeListener(wrapper)
    }

    override fun removeListener(listener: SettingsListener) {
        val wrapper = listenerMap.remove(listener)
        // A listener that was never added is ignored.
        if (wrapper != null) {
            preferences.unregisterOnSharedPreferenceChangeListener(wrapper)
        }
    }
}
