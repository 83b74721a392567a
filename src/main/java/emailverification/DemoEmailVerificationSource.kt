package emailverification

import com.selvozo.models.error.ApiError
import kotlinx.coroutines.delay
import people.service.EmailVerificationService
import result.Result

/**
 * Demo mode: no e-mail is sent; the request succeeds after a short simulated delay.
 */
class DemoEmailVerificationSource : EmailVerificationService {
    override suspend fun resendVerificationEmail(): Result<ApiError, Unit> {
        delay(1000)
        return Result.Success(Unit)
    }
}
