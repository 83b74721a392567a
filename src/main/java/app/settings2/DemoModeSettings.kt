package app.settings2

import app.panel.api.PanelApiFactory.SettingsListener
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class DemoModeSettings {
    var store: SettingsListener? = null

    var isDemoMode: Boolean by DemoModeDelegate(this)

    /** Whether the credentials' logout is held off (the demo runs without a signed-in user). */
    fun isBlocked(): Boolean = isDemoMode

    private class DemoModeDelegate(
        private val owner: DemoModeSettings,
    ) : ObservableProperty<Boolean>(false) {
        override fun afterChange(
            property: KProperty<*>,
            oldValue: Boolean,
            newValue: Boolean,
        ) {
            // Does nothing while store is null, and setting store afterwards does not push the
            // current value.
            owner.store?.demoMode = newValue
        }
    }
}
