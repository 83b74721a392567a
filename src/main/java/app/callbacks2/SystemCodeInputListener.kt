package app.callbacks2

import android.text.TextUtils
import com.selvozo.ui.people.permanent.detail.model.PermanentUserDetailUiModel
import com.selvozo.ui.people.twentyfourhoursusers.detail.model.TwentyFourHoursUserUiModel
import effect.NoOpDisposeResult
import androidx.navigation.NavHostController as NavBackStackRefresher

/**
 * Shared callback. Kinds 0 and 1 pass a typed system code on when it is numeric and not longer
 * than the allowed code length; any other kind hands a lifecycle owner to the navigation
 * controller and returns an empty dispose result.
 */
class SystemCodeInputListener(
    val kind: Int,
    val source: Any,
    val callback: Any,
) : Function1<Any?, Any> {

    /**
     * The kind decides what source and callback must be: 0 and 1 need a user model and a function
     * taking the access copy, any other kind needs a refresher and a lifecycle owner. A mismatch
     * throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any {
        when (kind) {
            0 -> {
                val s = input as String
                // Input with non-digit characters is dropped without calling back, so the previous
                // code stays.
                if (TextUtils.isDigitsOnly(s)) {
                    val user = source as PermanentUserDetailUiModel
                    // Partial input is allowed. With codeLength 4, "123" passes and "12345" is
                    // dropped.
                    if (s.length <= user.systemAccess.codeLength) {
                        (callback as (Any) -> Unit).invoke(user.systemAccess.copy(systemCode = s))
                    }
                }
                // Only the other kinds return a dispose result. Kinds 0 and 1 always return Unit.
                return Unit
            }
            1 -> {
                val s = input as String
                if (TextUtils.isDigitsOnly(s)) {
                    val user = source as TwentyFourHoursUserUiModel
                    if (s.length <= user.systemAccess.codeLength) {
                        (callback as (Any) -> Unit).invoke(user.systemAccess.copy(systemCode = s))
                    }
                }
                return Unit
            }
            else -> {
                (source as NavBackStackRefresher).setLifecycleOwner(callback as androidx.lifecycle.G_2)
                return NoOpDisposeResult()
            }
        }
    }
}
