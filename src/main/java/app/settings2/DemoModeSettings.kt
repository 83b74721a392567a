package app.settings2

import app.liveapp3.SettingsListener
import dh.a_2
import kotlin.reflect.KProperty

class DemoModeSettings {
    var store: SettingsListener? = null

    var isDemoMode: Boolean by DemoModeDelegate(this)

    private class DemoModeDelegate(
        private val owner: DemoModeSettings,
    ) : a_2<Boolean>(false) {
        override fun a(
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
