package com.selvozo.ui.start

import androidx.appcompat.app.AppCompatDelegate
import androidx.datastore.preferences.core.edit
import app.di.AppComponent2
import appearance.datastore.SaveThemeContinuation
import com.selvozo.App
import com.selvozo.datasource.appearance.ThemeDataOption
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home

/**
 * Appearance on the next start: with the dark option stored in the app's DataStore as the Appearance
 * screen stores it and the night mode a fresh process has, the launcher applies it (StartActivity
 * collects its view model's theme setting).
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class AppearanceAtStartTest {
    @Test
    fun theStoredDarkOptionIsAppliedAtTheStart() {
        val dataStore = ((RuntimeEnvironment.getApplication() as App).generatedComponent() as AppComponent2).dataStoreProvider.get()
        val stored = runBlocking { dataStore.data.first() }
        val nightMode = AppCompatDelegate.getDefaultNightMode()
        try {
            runBlocking { dataStore.edit { SaveThemeContinuation(ThemeDataOption.DARK).invoke(it) } }
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)

            Home.signIn()
            Home.idleUntil { AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES }
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        } finally {
            runBlocking { dataStore.updateData { stored } }
            AppCompatDelegate.setDefaultNightMode(nightMode)
        }
    }
}
