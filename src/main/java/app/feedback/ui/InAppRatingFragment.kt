/*
 * Shows the Google Play in-app review dialog when the feedback view model asks for it. On each
 * resume the fragment starts a check in the view model. While the view is at least started, it
 * collects the view model's event flow, and a true event requests a review flow and launches it on
 * the host activity. Once the launch completes, a second check records the review as asked. The
 * view model is scoped to the activity, so fragments of the same activity share it.
 */
package app.feedback.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.feedback.viewmodels.FeedbackViewModel
import app.feedback.viewmodels.LaunchReviewFlagCheck
import app.feedback.viewmodels.NativeReviewAskedCheck
import com.google.android.play.core.review.ReviewManagerFactory
import kotlinx.coroutines.launch
import logging.AndroidLogger

open class InAppRatingFragment : Fragment {
   private val feedbackViewModel: FeedbackViewModel by ViewModelLazy(
      FeedbackViewModel::class,
      { requireActivity().viewModelStore },
      { requireActivity().defaultViewModelProviderFactory },
      { requireActivity().defaultViewModelCreationExtras }
   )

   constructor() : super()

   constructor(contentLayoutId: Int) : super(contentLayoutId)

   override fun onResume() {
      super.onResume()
      val value = feedbackViewModel
      value.viewModelScope.launch { LaunchReviewFlagCheck(value)() }
   }

   private fun triggerAppReviewPopup() {
      val context = requireContext()
      val reviewManager = ReviewManagerFactory.create(context.applicationContext ?: context)
      reviewManager.requestReviewFlow().addOnCompleteListener { request ->
         val activity = activity
         // The listener runs after the request finishes, by which time the fragment may be
         // detached. A null activity is logged like a failed request and nothing is launched.
         if (request.isSuccessful && activity != null) {
            // Once the flow ends (Play decides whether the dialog shows), the review counts as
            // asked for.
            reviewManager.launchReviewFlow(activity, request.result).addOnCompleteListener {
               feedbackViewModel.viewModelScope.launch { NativeReviewAskedCheck(feedbackViewModel)() }
            }
         } else {
            AndroidLogger.getInstance().logWarning("The in-app review flow could not be requested")
         }
      }
   }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
      viewLifecycleOwner.lifecycleScope.launch {
         repeatOnLifecycle(Lifecycle.State.STARTED) {
            feedbackViewModel.eventsFlow.collect { showReview ->
               if (showReview) {
                  triggerAppReviewPopup()
               }
            }
         }
      }
   }
}
