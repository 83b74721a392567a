package feedback.interactor

import app.bundle.ServiceBundle
import app.tracking.TrackingListener
import com.selvozo.models.Login
import kotlinx.coroutines.CoroutineDispatcher
import core.Scope

class PostUserFeedbackUseCase(
    val login: Login,
    val repository: ServiceBundle,
    scope: Scope,
    val trackingUtil: TrackingListener,
    val dataStore: CoroutineDispatcher
) {

    /**
     * Rating and free-text comments for one submission; both are sent exactly as given.
     */
    data class Params(
        val rating: Int,
        val comments: String
    )
}
