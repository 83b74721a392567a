package app.panel.api

import app.branding.Branding
import app.panel.sources.PmsDemoDataSource
import app.settings2.DemoModeSettings
import com.selvozo.data.panel.sources.PmsNetworkDataSource
import keypad.KeypadApi
import retrofit2.Retrofit

/**
 * Factory that swaps between the network data source and local PMS demo data
 * based on the demo mode flag.
 */
class PanelApiFactory(
    demoModeSettings: DemoModeSettings,
    private val dataSource: KeypadApi,
    private val retrofit: Retrofit,
    private val settings: Branding,
) {

    /**
     * Read once at construction; createApi checks this field, not the settings.
     */
    var useLocalData = demoModeSettings.isDemoMode

    init {
        // Registers a listener that holds this factory by assigning it to the settings store.
        demoModeSettings.store = SettingsListener(this)
    }

    /**
     * Each call builds a new instance: local demo data or a Retrofit proxy.
     */
    fun createApi(): PanelApi = if (useLocalData) {
        PmsDemoDataSource(settings)
    } else {
        retrofit.create(PmsNetworkDataSource::class.java)
    }

    /** The keypad API the factory was given: the network or the demo source. */
    fun getDataSource(): KeypadApi = dataSource

    class SettingsListener(private val factory: PanelApiFactory) {
        /** Demo mode changes switch the data source of later createApi calls. */
        var demoMode: Boolean
            get() = factory.useLocalData
            set(value) {
                factory.useLocalData = value
            }
    }
}
