/*
 * Starting demo mode only runs the logout helper, suspending on that helper's own dispatcher.
 */
package app.start.ui

import app.demo.invoke
import com.selvozo.ui.start.StartViewModel
import kotlinx.coroutines.withContext

suspend fun StartViewModel.startDemoMode() {
    withContext(logoutHelper.dispatcher) {
        logoutHelper.invoke()
    }
}
