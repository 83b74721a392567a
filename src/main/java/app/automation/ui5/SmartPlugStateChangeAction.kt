/*
 * Acts as a no-argument callback that sends onAction a copy of action whose action field is
 * replaced by stateAction.
 */
package app.automation.ui5

import com.selvozo.crow.home.products.automation.v2.model.SmartPlugActionUiModel
import com.selvozo.crow.home.products.automation.v2.model.SmartPlugStateActionUiModel

private class SmartPlugStateChangeAction(private val onAction: (SmartPlugActionUiModel) -> Unit, private val action: SmartPlugActionUiModel, private val stateAction: SmartPlugStateActionUiModel ) : () -> Unit {
    override fun invoke() {
        return onAction(action.copy(action = stateAction))
    }
}
