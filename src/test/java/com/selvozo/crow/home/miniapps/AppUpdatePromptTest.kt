package com.selvozo.crow.home.miniapps

import com.selvozo.App
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import testing.AppTestRunner
import testing.Home

/**
 * Screen-driven (testing.Home): the crow home (MiniAppsFragment) asks the Play app-update library for the update
 * info when the user's features hold AppUpdatePopUp (petter@example.com, seed u84, on panel 10001; anna lacks it) and
 * no prompt was shown in the last 15 days. The library, with no Play Store here, answers with an error (its own log),
 * which the home lets pass: it stays, with no update flow.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class AppUpdatePromptTest {
    private fun storeAsked() = ShadowLog.getLogsForTag("PlayCore").any { "AppUpdateService" in it.msg }

    @Test
    fun theHomeAsksForAnUpdateWithTheAppUpdateFeature() {
        val home = Home.open("petter@example.com", "Alarm884!")
        Home.idleUntil { storeAsked() && with(Home) { home.get().fragment(MiniAppsFragment::class.java) }?.isResumed == true }
        Home.close(home)
    }
}
