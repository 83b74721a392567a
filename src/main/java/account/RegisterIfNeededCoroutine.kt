/*
 * Retries push token registration with the reason "re-login", but only while the flag left by a
 * failed attempt is set.
 */
package account

import kotlinx.coroutines.CoroutineScope

class RegisterIfNeededCoroutine(private val repository: PushTokenRepository)  {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (repository.login.shouldRegisterPushTokenToServer)
            repository.registerPushTokenInternal(reason ="re-login")
    }
}
