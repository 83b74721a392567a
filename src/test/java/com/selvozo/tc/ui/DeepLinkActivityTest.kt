/*
 * Checks the link two ways: the package manager must resolve the browsable VIEW intent to
 * DeepLinkActivity, and launching that activity must start StartActivity once the main looper has
 * run.
 */
package com.selvozo.tc.ui

import android.content.Intent
import android.net.Uri
import com.selvozo.App
import com.selvozo.ui.start.StartActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppTestRunner

/** The deep link: a VIEW of the app's link resolves to DeepLinkActivity (the manifest's filter), which relaunches the launcher. */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class DeepLinkActivityTest {
    @Test
    fun opensTheLauncher() {
        val app = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("com.selvozo.sectoralarm://open")).addCategory(Intent.CATEGORY_BROWSABLE)
        // resolveActivity returns null when no filter matches, so the !! fails the test here
        // rather than at the assertion.
        val target = app.packageManager.resolveActivity(link, 0)!!.activityInfo.name
        assertEquals(DeepLinkActivity::class.java.name, target)

        val activity = Robolectric.buildActivity(DeepLinkActivity::class.java, link).setup().get()
        // Idling the main looper runs posted work, so a start the activity queues is recorded
        // before the check.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(StartActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }
}
