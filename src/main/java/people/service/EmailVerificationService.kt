/*
 * Resends the verification email, giving Unit on success or an ApiError.
 */
package people.service

import com.selvozo.models.error.ApiError
import result.Result

interface EmailVerificationService {
    suspend fun resendVerificationEmail(): Result<ApiError, Unit>
}
