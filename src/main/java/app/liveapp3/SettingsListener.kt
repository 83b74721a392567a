/*
 * Callback that receives the key of a setting that was written or removed.
 */
package app.liveapp3

interface SettingsListener {
    fun onSettingChanged(key: String)
}
