/*
 * Compose effect result that removes observer from the LiveData held in lifecycleOwner when the
 * effect is disposed.
 */
package lifecycle.observe

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LiveData

class ObserverDisposable(
    private val lifecycleOwner: LiveData<Any?>,
    private val observer: StateObserver,
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.removeObserver(observer)
    }
}
