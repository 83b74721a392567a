package com.selvozo.crow.feedback.ui

import theme.BrandedContent
import com.selvozo.services.TranslationService
import app.feedback.viewmodels.FeedbackViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import app.branding.Branding
import androidx.fragment.app.Fragment as BaseFragment

class FeedbackFragment : BaseFragment() {

    /**
     * Must be assigned before the view is composed, or reading it inside setContent throws
     * UninitializedPropertyAccessException.
     */
    lateinit var translationService: TranslationService

    lateinit var branding: Branding

    private val viewModel: FeedbackViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(inflater.context).apply {
        // The composition is disposed when the view detaches from its window, not on fragment view
        // lifecycle events.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
        setContent {
            BrandedContent(
                translationSource = translationService,
                brandingColorSource = branding
            ) {
                FeedbackContent(feedbackFragment = this@FeedbackFragment)
            }
        }
    }
}
