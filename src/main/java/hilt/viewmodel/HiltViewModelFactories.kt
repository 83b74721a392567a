package hilt.viewmodel

import Gg.b_2
import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Finds the activity behind [context] and creates a Hilt view model
 * factory for it with [delegateFactory].
 */
fun hiltViewModelFactory(
    context: Context,
    delegateFactory: ViewModelProvider.Factory,
): b_2 {
    var ctx = context
    // Unwraps ContextWrapper layers until a ComponentActivity is found; a context that is not a
    // wrapper ends the loop and reaches the exception.
    while (ctx is ContextWrapper) {
        if (ctx is ComponentActivity) {
            return b_2.d(ctx, delegateFactory)
        }
        ctx = ctx.baseContext
    }

    // expected to always be an activity wrapper/context
    throw IllegalStateException(
        "Expected an activity context for creating a HiltViewModelFactory " +
                "but instead found: $ctx"
    )
}
