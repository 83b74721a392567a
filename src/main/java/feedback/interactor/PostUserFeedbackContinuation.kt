/*
 * Sends a rating and comment together with the logged-in person's identifiers and a device name,
 * after reporting two tracking events. A failed post is returned unchanged. A successful one
 * starts the store and turns off the feedback option on login before it is returned.
 */
package feedback.interactor

import android.os.Build
import com.selvozo.data.feedback.dto.SendFeedbackRequestDto
import com.selvozo.trackingutils.FeedbackEvent
import result.Result
import com.selvozo.models.error.ApiError

class PostUserFeedbackContinuation(
    private val useCase: PostUserFeedbackUseCase,
    private val params: PostUserFeedbackUseCase.Params
) {

    suspend operator fun invoke(
    ): Result<ApiError, Unit> =
        with(useCase) {
            trackingUtil.onError(FeedbackEvent.FeedbackSent)
            trackingUtil.onError(FeedbackEvent.RateDetails(params.rating))
            return with(login) {
                val manufacturer = Build.MANUFACTURER
                val model = Build.MODEL
                // The manufacturer is added only when the model name does not already contain it,
                // ignoring case. Maker "Acme" with model "acme X1" stays "acme X1", while model
                // "X1" becomes "Acme X1".
                val preDeviceName = if (model.lowercase().contains(manufacturer.lowercase())) {
                    model
                } else {
                    "$manufacturer $model"
                }
                val payload = SendFeedbackRequestDto(
                    personId = personId,
                    customerNumber = customerNumber,
                    nationId = nationId,
                    deviceModel = preDeviceName,
                    rating = params.rating,
                    comments = params.comments
                )

                when (val result = repository.client.postUserFeedback(payload)) {
                    is Result.Failure -> result
                    is Result.Success -> {
                        repository.store.start()
                        login.hasFeedbackOptionAvailable = false
                        result
                    }
                }
            }
        }
}
