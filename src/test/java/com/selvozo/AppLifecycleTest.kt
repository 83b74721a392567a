package com.selvozo

import android.app.NotificationManager
import android.content.ComponentCallbacks2
import android.os.Bundle
import android.os.Looper
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import testing.AppTestRunner
import testing.Home

/**
 * App start-up and lifecycle tracking: App makes the "alarm_events" notification channel when it is created; the
 * launcher shown (the process started, through ProcessLifecycleOwner) sends the tracker's open event, and the system
 * telling the app that its UI is hidden (onTrimMemory) sends the close event; the tracker hands both to Firebase
 * Analytics, whose logEvent the test watches.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, shadows = [AppLifecycleTest.LoggedEvents::class])
class AppLifecycleTest {
    /** Firebase Analytics as the tracker calls it: the events logged, by name and "type" parameter. */
    @Implements(FirebaseAnalytics::class)
    class LoggedEvents {
        @Implementation
        protected fun logEvent(name: String, params: Bundle?) {
            logged += name to params?.getString("type")
        }

        companion object {
            val logged = mutableListOf<Pair<String, String?>>()
        }
    }

    @Test
    fun opensAndClosesAreTracked() {
        val app = RuntimeEnvironment.getApplication() as App
        assertNotNull(app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel("alarm_events"))

        Home.signIn()
        assertEquals(listOf("open"), LoggedEvents.logged.filter { it.first == "app_state_change" }.map { it.second })

        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("open", "close"), LoggedEvents.logged.filter { it.first == "app_state_change" }.map { it.second })
    }
}
