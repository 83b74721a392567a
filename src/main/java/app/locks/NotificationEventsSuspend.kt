/*
 * Collects the panel view model's loading flow only while the locks fragment is at least STARTED
 * and hands each value to NotificationStateCollector.
 */
package app.locks

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.selvozo.crow.home.products.locks.LocksFragment
import kotlinx.coroutines.CoroutineScope

class NotificationEventsSuspend(val fragment: LocksFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val panelViewModel = this.fragment.panelViewModel
        // flowWithLifecycle stops collecting below STARTED and restarts when the fragment returns
        // to it; collect suspends until the calling scope is cancelled.
        panelViewModel.loading
            .flowWithLifecycle(this.fragment.lifecycle, Lifecycle.State.STARTED)
            .collect(NotificationStateCollector(this.fragment))
    }
}
