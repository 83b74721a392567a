/*
 * Collects the fragment view model's navigation events while the fragment is at least STARTED and
 * passes each one to a RuleNavigationEmitter. Collection stops below STARTED and restarts on the
 * next start.
 */
package app.automation.observer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.selvozo.crow.home.products.automation.v2.fragments.DraraRixFragment
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

fun DraraRixFragment.observeNavigationEvents() {
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.navigationEvents.receiveAsFlow().collect(RuleNavigationEmitter(this@observeNavigationEvents))
        }
    }
}
