package hilt.viewmodel

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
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
): ViewModelProvider.Factory {
    var ctx = context
    // Unwraps ContextWrapper layers until a ComponentActivity is found; a context that is not a
    // wrapper ends the loop and reaches the exception.
    while (ctx is ContextWrapper) {
        if (ctx is ComponentActivity) {
            return HiltViewModelFactory.createInternal(ctx, delegateFactory)
        }
        ctx = ctx.baseContext
    }

    // expected to always be an activity wrapper/context
    throw IllegalStateException(
        "Expected an activity context for creating a HiltViewModelFactory " +
                "but instead found: $ctx"
    )
}
