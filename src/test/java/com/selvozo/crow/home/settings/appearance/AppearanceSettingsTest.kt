package com.selvozo.crow.home.settings.appearance

import app.di.AppComponent2
import appearance.datastore.AppearanceSettingsDatastoreDataSource
import com.selvozo.App
import com.selvozo.datasource.appearance.ThemeDataOption
import com.selvozo.domain.panel.model.AppTypeModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.CrowHome

/**
 * Appearance, driven in CrowActivity from its home: the settings tile, then the settings home's
 * appearance row (action_global_appearance_flow); the dark theme picked is kept in the app's
 * DataStore, which the next start applies (auto is put back after).
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class AppearanceSettingsTest {
    @Test
    fun theChosenThemeIsKept() {
        val home = CrowHome.start()
        val activity = home.get()
        val store = AppearanceSettingsDatastoreDataSource(
            ((RuntimeEnvironment.getApplication() as App).generatedComponent() as AppComponent2).dataStoreProvider.get())
        CrowHome.openTile(activity, AppTypeModel.Settings)
        CrowHome.click(activity, "Appearance title")
        CrowHome.click(activity, activity.getString(2132017304))
        CrowHome.idleUntil(java.time.Duration.ofMillis(100)) { runBlocking { store.themeFlow.first() } == ThemeDataOption.DARK }
        CrowHome.click(activity, activity.getString(2132017303))
        CrowHome.idleUntil(java.time.Duration.ofMillis(100)) { runBlocking { store.themeFlow.first() } == ThemeDataOption.AUTO }
        CrowHome.close(home)
    }
}
