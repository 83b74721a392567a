/*
 * A timer whose ticks animate the password screen's progress bar toward the elapsed time.
 */
package app.consent2

import android.animation.ObjectAnimator
import android.os.CountDownTimer
import android.view.animation.LinearInterpolator
import app.ui.binding.PasswordScreen

// Fills the progress bar over a 90 second countdown, animating each 500 ms step.
internal class ProgressCountdown(private val passwordScreen: PasswordScreen) :
    CountDownTimer(90000, 500) {
    override fun onTick(millisUntilFinished: Long) {
        // The target is the elapsed milliseconds: with 60000 left, the bar animates to 30000 over
        // one 500 ms tick.
        val animation = ObjectAnimator.ofInt(
            passwordScreen.progressBar,
            "progress",
            (90000 - millisUntilFinished).toInt()
        )
        animation.duration = 500
        animation.interpolator = LinearInterpolator()
        animation.start()
    }

    override fun onFinish() {
        // Jumps to the full 90000, since the last tick can land short of it.
        passwordScreen.progressBar.progress = 90000
        cancel()
    }
}
