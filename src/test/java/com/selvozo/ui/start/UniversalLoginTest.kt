package com.selvozo.ui.start

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ActivityScenario
import com.auth0.android.provider.AuthenticationActivity
import com.selvozo.App
import com.selvozo.crow.CrowActivity
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.StandInApi

/**
 * Universal login, the launcher's route when it is asked to sign in with no password given (LOGIN_MODE):
 * the app ends the browser session, then the Auth0 SDK opens the stand-in's sign-in page in the browser
 * (the test plays the browser). A wrong password gets the page back and no code; the right one sends the browser back to the app with a code, which the app exchanges for its credentials
 * before it routes to CrowActivity.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class UniversalLoginTest {
    /** Made once the stand-in runs, so that it trusts the stand-in's certificate as the app's SDK does. */
    private val browser by lazy { OkHttpClient.Builder().followRedirects(false).followSslRedirects(false).build() }
    private val pages = mutableListOf<String>()

    @Test
    fun theSignInPageRefusesAWrongPasswordAndTakesTheRightOne() {
        StandInApi.startForApp()
        val app = RuntimeEnvironment.getApplication()
        val browserActivity = ComponentName("org.example.browser", "org.example.browser.Browser")
        shadowOf(app.packageManager).addActivityIfNotPresent(browserActivity)
        shadowOf(app.packageManager).addIntentFilterForActivity(browserActivity, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addCategory(Intent.CATEGORY_BROWSABLE); addDataScheme("http"); addDataScheme("https")
        })
        shadowOf(app).declareActionUnbindable("android.support.customtabs.action.CustomTabsService") // a browser without custom tabs
        ActivityScenario.launch<StartActivity>(Intent(app, StartActivity::class.java).putExtra("LOGIN_MODE", true)).use { scenario ->
            lateinit var start: Activity
            scenario.onActivity { start = it }
            repeat(2) { // the logout page, then the sign-in page
                val auth = Robolectric.buildActivity(AuthenticationActivity::class.java, nextStarted(start, AuthenticationActivity::class.java.name)).setup()
                val back = browse(nextStarted(auth.get(), null).data.toString())
                auth.pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(back))).resume()
            }
            nextStarted(start, CrowActivity::class.java.name)
        }
    }

    /** The browser: a redirect gives the address it goes back to; on the sign-in form, a wrong password is sent first, then the right one. */
    private fun browse(url: String): String {
        var response = call(Request.Builder().url(url).build())
        while (response.code == 200) {
            val page = response.body!!.string().also { pages += it }
            val form = FormBody.Builder().add("username", "anna@example.com").add("password", if (pages.size == 1) "Wrong456!" else "Alarm123!")
            Regex("<input type=\"hidden\" name=\"([^\"]*)\" value=\"([^\"]*)\">").findAll(page).forEach {
                form.add(it.groupValues[1], it.groupValues[2].replace("&quot;", "\"").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&"))
            }
            response = call(Request.Builder().url(Uri.parse(url).buildUpon().path("/authorize").clearQuery().build().toString()).post(form.build()).build())
        }
        return response.header("Location")!!
    }

    private fun call(request: Request): Response = browser.newCall(request).execute().also { assertTrue(it.code in setOf(200, 302)) }

    /** Runs the main looper until the activity starts the named activity (a browser when null), allowing notifications when asked; at most 60 s. */
    private fun nextStarted(activity: Activity, className: String?): Intent {
        val deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            val started = shadowOf(activity).nextStartedActivity
            val request = shadowOf(activity).lastRequestedPermission
            if (started?.action == PackageManager.ACTION_REQUEST_PERMISSIONS && request != null) {
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
            } else if (started != null && (className == null && started.action == Intent.ACTION_VIEW || started.component?.className == className)) {
                return started
            }
            Thread.sleep(50)
        }
        fail("$className not started")
        throw AssertionError()
    }
}
