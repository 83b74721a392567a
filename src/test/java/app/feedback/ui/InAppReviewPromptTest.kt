package app.feedback.ui

import androidx.navigation.fragment.findNavController
import com.selvozo.App
import com.selvozo.crow.home.products.temperatures.TemperatureFragment
import com.selvozo.domain.panel.model.ProductTypeModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import testing.AppTestRunner
import testing.FeedbackRoute
import testing.Home
import testing.Screens
import testing.StandInState

/**
 * Screen-driven (testing.Home): once anna has sent feedback (the bottom bar's Support item, "Give feedback", a rating)
 * and the stand-in's feedback status allows a store review, each opening of the temperature screen counts one
 * (TemperatureViewModel's GooglePlayReviewPrompt), and the screen (an InAppRatingFragment) asks the Play review
 * library for its flow when it resumes with ten counted (LaunchReviewFlagCheck), not before. The library, with no
 * Play Store here, answers that it can't (its own log tells of the request), which the fragment lets pass.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class InAppReviewPromptTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun theReviewIsAskedForOnTheTenthCountedVisitAfterFeedback() = Home.onHome { activity ->
        FeedbackRoute.openForm(activity, 9)
        FeedbackRoute.tap(activity, "Feedback.Screen.Form.SubmitButton")
        Home.idleUntil { Home.draw(activity.window.decorView); "Review alert title" in Screens.texts(activity) }
        FeedbackRoute.tap(activity, "home")

        val reviewAsked = { ShadowLog.getLogsForTag("PlayCore").any { "requestInAppReview" in it.msg } }
        repeat(10) { visit ->
            Home.openTile(activity, ProductTypeModel.Temperature)
            Home.idleUntil { Home.draw(activity.window.decorView); "18°" in Screens.texts(activity) && (visit < 9 || reviewAsked()) }
            assertEquals("visit ${visit + 1}", visit == 9, reviewAsked())
            // The toolbar's up button, as the home's toolbar follows its navigation host.
            with(Home) { activity.fragment(TemperatureFragment::class.java) }!!.findNavController().navigateUp()
        }
    }
}
