/*
 * Hosts the help centre's feedback form as a navigation destination. invoke() gets a Hilt-scoped
 * FeedbackViewModel, renders its UI state, and submits a rating with its comment on a coroutine
 * scope bound to the composition.
 */
package com.selvozo.crow.helpcenter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import app.feedback.viewmodels.FeedbackViewModel
import app.feedback.viewmodels.SubmitFeedback
import feedback.ui.FeedbackScreen
import kotlinx.coroutines.launch

/**
 * The help centre's "feedback" destination: the feedback form over its view model; back returns
 * to the help centre.
 */
class FeedbackContent(private val navController: NavHostController) {

    @Composable
    operator fun invoke() {
        val viewModel: FeedbackViewModel = hiltViewModel()
        val state by viewModel.uiStateFlow.collectAsStateWithLifecycle()
        // The scope belongs to this composition, so a submission still running when the
        // destination leaves composition is cancelled.
        val scope = rememberCoroutineScope()
        FeedbackScreen(
            state = state,
            submitFeedback = { rating, comment -> scope.launch { SubmitFeedback(rating, viewModel, comment)() } },
            onBackClick = { navController.popBackStack() },
        )
    }
}
