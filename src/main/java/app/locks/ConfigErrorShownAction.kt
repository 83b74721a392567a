/*
 * Sends null on locksAlertChannel, suspending until the channel accepts it.
 */
package app.locks

import com.selvozo.crow.home.products.locks.LocksViewModel

internal suspend fun LocksViewModel.onConfigErrorShown() {
    locksAlertChannel.send(null)
}
