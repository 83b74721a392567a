/*
 * Opens the feedback form with a rating of 9 through FeedbackRoute, types a comment through the
 * field's SetText semantics action and taps submit. The test then waits until StandInApi has
 * recorded anna's feedback and the screen shows the review alert.
 */
package com.selvozo.crow.helpcenter

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.selvozo.App
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.FeedbackRoute
import testing.Home
import testing.Screens
import testing.StandInApi
import testing.StandInState

/**
 * Screen-driven (testing.Home): the bottom bar's Support item, the help centre's "Give feedback" and the feedback form:
 * a rating of 9 and a comment sent (PostUserFeedbackUseCase) reach the stand-in, and the screen says it is received.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class FeedbackScreenTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun aRatingAndACommentAreSent() {
        val home = Home.open()
        val activity = home.get()
        FeedbackRoute.openForm(activity, 9)
        Home.idleUntil { Home.draw(activity.window.decorView); Home.nodes("Feedback.Screen.Form.Comments").isNotEmpty() }
        // The !! calls fail the test at once if the field lacks a SetText action.
        Home.nodes("Feedback.Screen.Form.Comments").first().config.getOrNull(SemanticsActions.SetText)!!.action!!(AnnotatedString("Fin app"))
        // The field's text appears in the screen's texts in bracketed form, so this waits for that
        // entry.
        Home.idleUntil { Home.draw(activity.window.decorView); "[Fin app]" in Screens.texts(activity) }
        Screens.show("feedback", activity)
        FeedbackRoute.tap(activity, "Feedback.Screen.Form.SubmitButton")

        // Both conditions are awaited together, since the request and the alert may complete in
        // either order.
        Home.idleUntil { Home.draw(activity.window.decorView); StandInApi.feedbackGiven("anna@example.com").isNotEmpty() && "Review alert title" in Screens.texts(activity) }
        // single() also fails if more than one feedback was recorded, so the submit must have sent
        // exactly once.
        val given = StandInApi.feedbackGiven("anna@example.com").single()
        assertTrue(given, "Fin app" in given && "9" in given)
        home.pause().stop().destroy()
    }
}
