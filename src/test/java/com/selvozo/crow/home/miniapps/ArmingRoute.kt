package com.selvozo.crow.home.miniapps

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.semantics.SemanticsNode
import androidx.fragment.app.FragmentActivity
import app.zalvivio.ZalviVioDialogFragment
import org.robolectric.Shadows.shadowOf
import testing.Home
import testing.Home.fragment
import java.time.Duration

/**
 * Arming from the crow home: the home's arm slider (its handle, test tag arm_handle) is slid from the disarmed stop up
 * to the armed one as a finger slides it (down on the handle, moved up in steps, up), so that the slider's own wiring
 * hands its end state to the code's slider handler; with the code, the home opens the code dialog
 * (ZalviVioDialogFragment), whose key pad takes the code one key at a time, each taken in (a frame passes) before the next.
 */
object ArmingRoute {
    fun slideToArmedWithCode(activity: FragmentActivity, code: String) {
        slideToArmed(activity)
        val codeDialog = { activity.fragment(ZalviVioDialogFragment::class.java)?.dialog?.window?.decorView }
        Home.idleUntil { Home.windows().forEach(Home::draw); codeDialog() != null }
        code.forEach { digit ->
            Home.idleUntil { Home.windows().forEach(Home::draw); Home.tap(digit.toString(), codeDialog()!!) }
            repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Home.windows().forEach(Home::draw) }
        }
    }

    /** Slides the handle from the disarmed stop to the armed stop, one handle's height above it (the slider's stops). */
    fun slideToArmed(activity: FragmentActivity) {
        val root = activity.window.decorView
        var handle: SemanticsNode? = null
        Home.idleUntil { Home.draw(root); handle = Home.nodes("arm_handle", root).firstOrNull(); (handle?.size?.height ?: 0) > 0 }
        val bounds = handle!!.boundsInWindow
        val x = bounds.center.x
        val start = bounds.center.y
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, y: Float, step: Int) {
            val event = MotionEvent.obtain(down, down + 16L * step, action, x, y, 0)
            root.dispatchTouchEvent(event)
            event.recycle()
            shadowOf(Looper.getMainLooper()).idle()
        }
        send(MotionEvent.ACTION_DOWN, start, 0)
        // a little past the stop, in steps small enough that the slider meets the stop on the way
        val steps = 20
        val distance = bounds.height + 30f
        for (i in 1..steps) send(MotionEvent.ACTION_MOVE, start - distance * i / steps, i)
        send(MotionEvent.ACTION_UP, start - distance, steps + 1)
    }
}
