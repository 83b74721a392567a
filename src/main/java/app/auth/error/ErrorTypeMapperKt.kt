package app.auth.error

import com.auth0.android.authentication.AuthenticationException
import com.selvozo.authentication.data.error.ErrorType
import com.auth0.android.NetworkErrorException

/**
 * Branch order matters: a network cause (the SDK's isNetworkError) wins over any code, and the SDK gives the unknown code when none came.
 */
internal fun AuthenticationException.toErrorType(): ErrorType = when {
    isNetworkError -> {
        ErrorType.CONNECTION
    }

    (
        getCode() == "too_many_attempts" ||
            (getCode() == "unauthorized" && getDescription().equals("User is blocked", ignoreCase = true))
        ) -> {
        ErrorType.USER_BLOCKED
    }

    getCode() == "a0.sdk.internal_error.unknown" && statusCode == 0 -> ErrorType.UNKNOWN

    else -> ErrorType.GENERAL
}
