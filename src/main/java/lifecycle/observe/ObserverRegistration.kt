/*
 * Effect body in the DisposableEffect shape: each call creates a StateObserver from observerHolder
 * and observes lifecycleOwnerRef with it for the given lifecycle owner. It returns an
 * ObserverDisposable holding that same observer instance, so disposal removes exactly this
 * registration.
 */
package lifecycle.observe

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

private class ObserverRegistration(
    private val lifecycleOwnerRef: LiveData<Any?>,
    private val lifecycle: LifecycleOwner,
    private val observerHolder: MutableState<Any?>,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val onEvent = StateObserver(observerHolder)
        lifecycleOwnerRef.observe(lifecycle, onEvent)
        return ObserverDisposable(lifecycleOwnerRef, onEvent)
    }
}
