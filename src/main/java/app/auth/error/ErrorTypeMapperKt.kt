package app.auth.error

import J3.b_2
import com.selvozo.authentication.data.error.ErrorType
import I3.c_2

/**
 * Branch order matters: a c_2 cause wins over any code, and a null t counts as the unknown code.
 */
internal fun b_2.toErrorType(): ErrorType = when {
    cause is c_2 -> {
        ErrorType.CONNECTION
    }

    (
        t == "too_many_attempts" ||
            (t == "unauthorized" && a().equals("User is blocked", ignoreCase = true))
        ) -> {
        ErrorType.USER_BLOCKED
    }

    (t ?: "a0.sdk.internal_error.unknown") == "a0.sdk.internal_error.unknown" && v == 0 -> ErrorType.UNKNOWN

    else -> ErrorType.GENERAL
}
