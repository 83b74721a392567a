/*
 * Describes navigation to the add-rule screen, always passing isEdit=false.
 */
package app.automation.ui2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selvozo.crow.R

class NavigateToAddAutomationRuleV1 : NavDirections {
    override val actionId: Int = R.id.action_navigateTo_AddAutomationRuleV1

    /**
     * A new Bundle is built on each read, so no caller shares an instance with another.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("isEdit", false)
            return result
        }

    /**
     * The class holds no state, so all instances are equal and hashCode returns the same value for
     * each.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigateToAddAutomationRuleV1) return false
        return true
    }

    override fun hashCode(): Int {
        return false.hashCode()
    }

    override fun toString(): String = "NavigateToAddAutomationRuleV1(isEdit=false)"
}
