package account

import kotlinx.coroutines.CoroutineScope as D_2

class RegisterIfNeededCoroutine(private val repository: PushTokenRepository)  {
    suspend operator fun invoke(scope: D_2) {
        // The flag is set by registerPushTokenToServer while registration keeps failing.
        if (repository.login.shouldRegisterPushTokenToServer)
            repository.registerPushTokenInternal(reason ="re-login")
    }
}
