/*
 * Shared helpers for list sizing, returning to the start screen, debug logging, preferences,
 * connectivity checks, delayed main-thread work and starting the external video app. The video
 * helpers chain: legacyStartVideoAppWithOnboarding may end in openVideoApp, which falls back to
 * goToPlayStore.
 */
package com.selvozo.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.EditText
import android.widget.ListAdapter
import android.widget.ListView
import com.selvozo.BuildConfig
import com.selvozo.extensions.trimmedString
import com.selvozo.models.Panel
import com.selvozo.models.VideoStatus
import com.selvozo.models.util.LogLevel
import com.selvozo.services.Login
import com.selvozo.tc.ui.DiyInfoActivity
import com.selvozo.tc.ui.LegacyDalsaTroActivity
import com.selvozo.ui.start.StartActivity
import com.selvozo.tc.ui.TermsActivity

val EditText.trimmedString: String
    get() = text.toString().trimmedString

/**
 * Sets the list height to every row measured unconstrained plus one divider between each pair, so
 * three 40 px rows with a 2 px divider give 124.
 */
fun ListView.justifyListViewHeightBasedOnChildren() {
    val adapter: ListAdapter = adapter ?: return

    var totalHeight = 0
    for (i in 0 until adapter.count) {
        val listItem = adapter.getView(i, null, this)
        listItem.measure(0, 0)
        totalHeight += listItem.measuredHeight
    }

    val params = layoutParams
    params.height = totalHeight + (dividerHeight * (adapter.count - 1).coerceAtLeast(0))
    layoutParams = params
    requestLayout()
}

/**
 * Posts to the main looper so any thread may call it; the flags clear the task, leaving the start
 * screen as its only activity.
 */
fun Context.goToStartScreen() {
    Handler(mainLooper).post {
        val intent = Intent(this, StartActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }
}

/**
 * Writes only in debug builds and only for E, V and D; any other level is ignored.
 */
fun Context.log(tag: String, message: String, level: LogLevel = LogLevel.E) {
if (BuildConfig.DEBUG) when (level) {
    LogLevel.E -> Log.e(tag, message)
    LogLevel.V -> Log.v(tag, message)
    LogLevel.D -> Log.d(tag, message)
    else -> {}
}
}

val Context.defaultPreferences: SharedPreferences
    get() = getSharedPreferences("$packageName${"_preferences"}", Context.MODE_PRIVATE)

/**
 * On API 23 and later, only Wi-Fi, cellular or Ethernet transport counts; older versions accept
 * only Wi-Fi or mobile, so Ethernet returns false there.
 */
fun Context.isConnected(): Boolean {
    val conMan: ConnectivityManager? = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val activeNetwork: Network? = conMan?.activeNetwork
        val networkCapabilities: NetworkCapabilities? = conMan?.getNetworkCapabilities(activeNetwork)
        return networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ||
                networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true
    } else {
        val networkInfo = conMan?.activeNetworkInfo
        if (networkInfo != null) {
            if (networkInfo.type == ConnectivityManager.TYPE_WIFI || networkInfo.type == ConnectivityManager.TYPE_MOBILE) {
                return true
            }
        }
    }
    return false
}

/**
 * Stored under demo_mode in the default preferences and false when unset.
 */
var Context.demoMode: Boolean
    get() = defaultPreferences.getBoolean("demo_mode", false)
    set(value) {
        defaultPreferences.edit().putBoolean("demo_mode", value).apply()
    }

/**
 * Returns stringId as is; pwStringId has no effect.
 */
fun pw(stringId: Int, pwStringId: Int): Int = stringId

/**
 * Runs code on the main thread after ms milliseconds, whichever thread schedules it.
 */
fun after(ms: Long, code: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed({ code() }, ms)
}

fun Activity.openVideoApp(login: Login) {
    try {
        // A missing launch intent or an ActivityNotFoundException both open the store listing
        // instead.
        applicationContext.packageManager.getLaunchIntentForPackage("com.sectoralarm.sectoradc")?.also {
            it.data = Uri.parse("sectoradc://?username=${login.username}")
            startActivity(it)
        } ?: goToPlayStore()
    } catch (e: ActivityNotFoundException) {
        goToPlayStore()
    }
}

fun Activity.legacyStartVideoAppWithOnboarding(login: Login, panel: Panel) {
    val hasSignedUp = panel.video == VideoStatus.Ordered
    val needConsent = login.needsDalsaTro && login.isArcDalsaTroEnabled
    // The first matching case wins: updated terms, then the signed-up info screen, then consent,
    // else the video app. Both info screens use request code 1 and pass the signed-up flag as
    // terms.diy.
    when {
        login.updatedTermsRequired -> startActivityForResult(Intent(this, TermsActivity::class.java).putExtra("terms.diy", hasSignedUp), 1)
        hasSignedUp -> startActivityForResult(Intent(this, DiyInfoActivity::class.java).putExtra("terms.diy", hasSignedUp), 1)
        needConsent -> {
            startActivity(Intent(this, LegacyDalsaTroActivity::class.java))
        }
        else -> {
            openVideoApp(login)
        }
    }
}

fun Activity.goToPlayStore() {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.sectoralarm.sectoradc")))
}
