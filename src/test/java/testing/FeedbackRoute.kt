package testing

import android.app.Activity
import org.junit.Assert.assertTrue

/** The feedback form's route from the crow home: the bottom bar's Support item, then the help centre's "Give feedback". */
object FeedbackRoute {
    /** Waits until the drawn windows show [label], then taps it. */
    fun tap(activity: Activity, label: String) {
        Home.idleUntil { Home.draw(activity.window.decorView); Home.nodes(label).isNotEmpty() }
        assertTrue(label, Home.tap(label))
    }

    /** Opens the feedback form and picks [rating]. */
    fun openForm(activity: Activity, rating: Int) {
        tap(activity, "support")
        tap(activity, "Give feedback")
        tap(activity, "Feedback.Screen.Form.Rating.$rating")
    }
}
