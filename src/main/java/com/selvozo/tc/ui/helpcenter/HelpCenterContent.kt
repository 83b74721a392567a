package com.selvozo.tc.ui.helpcenter

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.media.openUrl
import app.panel.ui.AppTheme
import app.panel.ui.JupiterContext
import app.ui.lambdas.HelpCenterContent as HelpCenterPage
import com.selvozo.chatbot.presentation.view.BraroRixActivity
import com.selvozo.crow.helpcenter.FeedbackContent
import com.selvozo.crow.helpcenter.HelpCenterSelection
import com.selvozo.trackingutils.HelpCenterEvent

/**
 * The help centre's content (the compiled PairLambda and NavGraphLambda, kind 0, in source form): one
 * NavHost whose "help_center" and "feedback" destinations share one back stack.
 */
@Composable
fun HelpCenterFragment.HelpCenterContent() {
    val navController = rememberNavController()
    JupiterContext {
        NavHost(navController, startDestination = "help_center") {
            composable("help_center") { HelpCenterNavContent(this@HelpCenterContent, navController)() }
            composable("feedback") { FeedbackContent(navController)() }
        }
    }
}

/**
 * The help centre's items: contact (chat with customer service, shown where the user has chat in
 * the app), the FAQ page of the login and the feedback form.
 */
class HelpCenterNavContent(private val fragment: HelpCenterFragment, private val navController: NavHostController) {

    @Composable
    operator fun invoke() = HelpCenterPage(fragment.login.hasChatInApp(), ::onSelected)(AppTheme)

    private fun onSelected(selection: HelpCenterSelection) {
        when (selection) {
            HelpCenterSelection.Contact, HelpCenterSelection.ChatInAppSelection -> {
                fragment.dependency.onError(HelpCenterEvent.ChatWithUs)
                fragment.startActivity(Intent(fragment.requireContext(), BraroRixActivity::class.java))
            }
            HelpCenterSelection.Faq, HelpCenterSelection.FaqSelection -> {
                fragment.dependency.onError(HelpCenterEvent.Faq)
                openUrl(fragment.requireContext(), fragment.login.faqPageUrl.orEmpty())
            }
            HelpCenterSelection.Guides -> {
                fragment.dependency.onError(HelpCenterEvent.Feedback)
                navController.navigate("feedback")
            }
        }
    }
}
