/*
 * Leaves the rule details screen once the ViewModel reports a successful operation other than
 * disarming the panel.
 */
package app.automation.ui2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.selvozo.crow.home.products.automation.v1.fragments.AutomationRuleDetailsFragment
import app.automation.rules.DisarmResult
import app.automation.rules.RuleEditOperation

class UiStateCollector(private val fragment: AutomationRuleDetailsFragment) {

    suspend fun collect() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.viewModel.uiStateFlow
                .collect {
                    val status = it.operationStatus
                    // For example, Success with DisarmPanel keeps the screen, Success with any
                    // other operation navigates up, and any other status does nothing.
                    if (status is DisarmResult.Success && status.operation != RuleEditOperation.DisarmPanel) {
                        fragment.findNavController().navigateUp()
                    }
                }
        }
    }
}
