package feedback.interactor

import app.bundle.ServiceBundle
import app.liveapp3.SettingsStore
import com.selvozo.models.Login
import kotlinx.coroutines.CoroutineDispatcher

// The two fields hold either a Login and a ServiceBundle, or the secondary constructor's dependencies.
class GooglePlayReviewPrompt(
    private val login: Any,
    private val repository: Any
) {
    constructor(
        repository: SettingsStore,
        dispatcher: CoroutineDispatcher
    ) : this(login = repository, repository = dispatcher)

    /**
     * Asks for a review only when the login flag set by the feedback status lookup is true;
     * otherwise does nothing.
     */
    fun promptReview() {
        if ((login as? Login)?.hasGooglePlayReviewAvailable == true) (repository as? ServiceBundle)?.store?.pause()
    }
}
