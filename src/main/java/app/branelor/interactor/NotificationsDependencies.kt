/*
 * Groups the login, feature store and dispatcher needed to decide whether notifications are shown.
 */
package app.branelor.interactor

import com.selvozo.models.Login
import features.FeatureStore
import kotlinx.coroutines.CoroutineDispatcher

class NotificationsDependencies(
    val login: Login,
    val store: FeatureStore,
    val dispatcher: CoroutineDispatcher,
)
