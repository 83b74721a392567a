/*
 * Describes navigation to the edit-rule screen, passing the isEdit flag, which init always sets to
 * true.
 */
package app.automation.ui2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selvozo.crow.R

class NavigateToEditAutomationRuleV1 : NavDirections {
    val isEdit: Boolean

    override val actionId: Int = R.id.action_navigateTo_EditAutomationRuleV1

    /**
     * AutomationRuleDetailsFragmentArgs.fromBundle reads this key back as true.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("isEdit", this.isEdit)
            return result
        }

    init {
        this.isEdit = true
    }

    /**
     * Compares only isEdit; since it is true in every instance, any two instances are equal, which
     * matches the shared hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is NavigateToEditAutomationRuleV1) {
                if (this.isEdit == other.isEdit) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return this.isEdit.hashCode()
    }

    override fun toString(): String = "NavigateToEditAutomationRuleV1(isEdit=${this.isEdit})"
}
