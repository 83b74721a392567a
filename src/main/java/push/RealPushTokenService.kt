/*
 * Fetches and deletes the Firebase Messaging token and turns each outcome into a Result. getToken
 * awaits the token task, maps cancellation and other exceptions to GetTokenError values, and then
 * checks the string through PushToken.ValidationResult before wrapping it. deleteToken awaits
 * deletion and maps cancellation and execution failures to DeleteTokenError.
 */
package push

import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await
import timber.log.Timber as Logger2
import result.Result
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException

class RealPushTokenService : PushTokenService {

    override suspend fun getToken(): Result<GetTokenError, PushToken> {
        // Both catch branches return early, so tokenOrNull is only assigned once the awaited task
        // has completed.
        val tokenOrNull = try {
            FirebaseMessaging.getInstance().token.await()
        } catch ( e : CancellationException) {
            Logger2.e(e)
            return Result.Failure(GetTokenError.Cancelled)
        } catch (e: Exception) {
            Logger2.e(e.localizedMessage ?: "null")
            return Result.Failure(GetTokenError.Exception)
        }

        // A null or blank token is rejected before it is wrapped
        val tokenResult: Result<PushToken.ValidationResult, PushToken> = if (tokenOrNull.isNullOrBlank()) {
            Result.Failure(PushToken.ValidationResult.NullOrBlank)
        } else {
            Result.Success(PushToken(tokenOrNull))
        }

        // The inner when over the sealed ValidationResult must be exhaustive, so any new
        // validation case needs its own GetTokenError mapping here.
        return when (tokenResult) {
            is Result.Success -> Result.Success(tokenResult.value)
            is Result.Failure -> when (tokenResult.error) {
                PushToken.ValidationResult.NullOrBlank -> Result.Failure(GetTokenError.InvalidToken)
            }
        }
    }

    override suspend fun deleteToken(): Result<DeleteTokenError, Unit> {
        // Only cancellation and execution failures are mapped, and any other exception reaches the
        // caller.
        return try {
            FirebaseMessaging.getInstance().deleteToken().await()
            Result.Success(Unit)
        } catch (e: CancellationException) {
            Logger2.e(e)
            Result.Failure(DeleteTokenError.Cancelled)
        }
        catch (e: ExecutionException) {
            Logger2.e(e)
            Result.Failure(DeleteTokenError.ExecutionException)
        }
    }

}
