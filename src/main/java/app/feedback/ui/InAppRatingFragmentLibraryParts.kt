/*
 * Requests an in-app review and reports its outcome to ReviewFlowCompleteListener. With no service
 * connection, the request fails at once as a ReviewException with code -1. Otherwise a request
 * runnable is posted to the connection's handler, and a TaskSource's task completes when the
 * request finishes. Either way, exactly one task reaches the listener.
 */
package app.feedback.ui

import android.util.Log
import com.google.android.gms.common.api.Status
import playcore.PlayLogger
import playcore.ServiceRequestRunnable
import review.InAppReviewManager
import review.RequestReviewCallback
import review.ReviewException
import review.ReviewService
import reviewerrors.ReviewErrorCodes
import tasks.TaskFactory
import tasks.TaskSource
import java.util.Locale

/**
 * triggerAppReviewPopup of InAppRatingFragment as given: a copy of the Play Core review library's
 * own request (its service connection, request runnable and error messages), whose work the library's
 * ReviewManager now does (InAppRatingFragment.kt). Kept out of the build (build/excluded-sources.txt).
 */
private class InAppRatingFragmentLibraryParts {
   private fun triggerAppReviewPopup() {
      val context = i0()
      val applicationContext = context.applicationContext
      // The application context is used when present, else the context itself.
      val reviewContext = applicationContext ?: context
      val reviewManager = InAppReviewManager(ReviewService(reviewContext))
      val reviewService = reviewManager.service
      val logger = ReviewService.logger
      logger.info("requestInAppReview (%s)", arrayOf<Any?>(reviewService.packageName))
      val connection = reviewService.connection
      val reviewTaskResult = if (connection == null) {
         if (Log.isLoggable("PlayCore", 6)) {
            PlayLogger.format(logger.tag, "Play Store app is either not installed or not the official version", arrayOf<Any?>())
         }
         val errorMessages = ReviewErrorCodes.messages
         // The message reads "Review Error(-1): " followed by the text for -1 and a reference
         // anchor named after it, or by nothing after the colon when -1 has no text.
         val message = String.format(
            Locale.getDefault(),
            "Review Error(%d): %s",
            -1,
            if (!errorMessages.containsKey(-1)) ""
            else (errorMessages[-1] as String) +
               " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#" +
               (ReviewErrorCodes.names[-1] as String) + ")"
         )
         TaskFactory.forException(ReviewException(Status(-1, message, null, null)))
      } else {
         // The same TaskSource fills both completion slots of the callback and of the runnable, so
         // its task is the one the listener below waits on.
         val taskSource = TaskSource<Any?>()
         val callback = RequestReviewCallback(reviewService, taskSource, taskSource)
         connection.getHandler().post(ServiceRequestRunnable(connection, taskSource, taskSource, callback))
         taskSource.task
      }
      reviewTaskResult.addOnCompleteListener(ReviewFlowCompleteListener(reviewManager, this))
   }
}
