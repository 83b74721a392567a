package com.selvozo.crow.home.miniapps

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.people.userdetail.ArmingSliderHandler
import app.zalvivio.ZalviVioDialogFragment
import com.selvozo.jupiter.models.ArmViewState
import org.robolectric.Shadows.shadowOf
import testing.Home
import testing.Home.fragment
import java.time.Duration

/**
 * Arming from the crow home with the code: the slide to a state goes through the code's slider handler
 * (ArmingSliderHandler, as the slider hands it its end state), whose code dialog (ZalviVioDialogFragment) the home
 * opens; the code is typed on its key pad one key at a time, each taken in (a frame passes) before the next.
 */
object ArmingRoute {
    fun slideToArmedWithCode(activity: FragmentActivity, code: String) = slideWithCode(activity, ArmViewState.ARMED_TOTAL, code)

    fun slideWithCode(activity: FragmentActivity, state: ArmViewState, code: String) {
        ArmingSliderHandler(2, activity.fragment(MiniAppsFragment::class.java))(state)
        val codeDialog = { activity.fragment(ZalviVioDialogFragment::class.java)?.dialog?.window?.decorView }
        Home.idleUntil { Home.windows().forEach(Home::draw); codeDialog() != null }
        code.forEach { digit ->
            Home.idleUntil { Home.windows().forEach(Home::draw); Home.tap(digit.toString(), codeDialog()!!) }
            repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Home.windows().forEach(Home::draw) }
        }
    }
}
