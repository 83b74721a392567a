/*
 * Turns each true value of the panel loading flow into all locks being marked as loading, then
 * resets the flow to false so each signal is consumed once.
 */
package app.locks

import com.selvozo.crow.home.products.locks.LocksFragment
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class NotificationStateCollector(val fragment: LocksFragment) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) {
            this.fragment.locksViewModel.setAllLocksLoading()
        }

        val panelViewModel = this.fragment.panelViewModel
        // The reset also runs for false, where it leaves the value unchanged.
        panelViewModel.loading.update { false }
    }
}
