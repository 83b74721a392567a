package com.selvozo.crow.home.settings.notifications

import android.app.NotificationManager
import android.content.Context
import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.selvozo.App
import com.selvozo.domain.panel.model.AppTypeModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home

/**
 * The system's notification settings, opened where the code offers them: with the app's notifications off on the
 * device, the crow notification settings (settings tile, Notifications row) show the message whose action sends
 * the system's notification settings of the app.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class SystemNotificationSettingsTest {
    @Test
    fun theMessageOpensTheSystemNotificationSettings() {
        val home = Home.open()
        val activity = home.get()
        Home.waitFor("Hjemme")
        shadowOf(activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)
        Home.openTile(activity, AppTypeModel.Settings)
        Home.click("Notifications title")
        // The message's action label is a clickable part of its text, under the message's tag.
        Home.idleUntil { Home.nodes("Notifications.Screen.PushEnable").isNotEmpty() }
        val message = Home.nodes("Notifications.Screen.PushEnable").first()
        generateSequence(listOf(message)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten()
            .firstNotNullOf { it.config.getOrNull(SemanticsActions.OnClick)?.action }()

        val sent = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, sent.action)
        assertEquals(activity.packageName, sent.getStringExtra(Settings.EXTRA_APP_PACKAGE))
        Home.close(home)
    }
}
