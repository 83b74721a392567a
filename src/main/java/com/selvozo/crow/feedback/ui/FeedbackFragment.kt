/*
 * Hosts the feedback form in a fragment. A ComposeView renders the form inside BrandedContent,
 * using the injected translation service and branding. The composable reads the fragment's view
 * model, launches each submission on the fragment's lifecycle scope and navigates up on back.
 */
package com.selvozo.crow.feedback.ui

import branding.BrandedContent
import app.localstore.RealTranslationService
import app.feedback.viewmodels.FeedbackViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.feedback.viewmodels.SubmitFeedback
import feedback.ui.FeedbackScreen
import kotlinx.coroutines.launch
import app.branding.Branding
import androidx.fragment.app.Fragment

class FeedbackFragment : Fragment() {

    /**
     * Both this and branding must be assigned before the content first composes, because
     * BrandedContent reads them there; reading an unset one throws
     * UninitializedPropertyAccessException.
     */
    lateinit var translationService: RealTranslationService

    lateinit var branding: Branding

    /**
     * Created lazily on first access and scoped to this fragment, so one instance survives
     * configuration changes.
     */
    val viewModel: FeedbackViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(inflater.context).apply {
        // The composition is disposed as soon as the view is detached from its window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
        setContent {
            BrandedContent(
                translationService = translationService,
                branding = branding
            ) {
                FeedbackContent(feedbackFragment = this@FeedbackFragment)
            }
        }
    }
}

/**
 * The feedback form with the view model's state: a submission posts the rating and comment, and
 * back leaves the screen.
 */
@Composable
private fun FeedbackContent(feedbackFragment: FeedbackFragment) {
    val viewModel = feedbackFragment.viewModel
    // Collects only while the lifecycle is at least STARTED, so the state stops updating while the
    // screen is in the background.
    val state by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    FeedbackScreen(
        state = state,
        submitFeedback = { rating, comment ->
            feedbackFragment.lifecycleScope.launch { SubmitFeedback(rating, viewModel, comment)() }
        },
        onBackClick = { feedbackFragment.findNavController().navigateUp() }
    )
}
