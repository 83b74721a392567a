/*
 * Reads the isEdit navigation argument from a Bundle and falls back to false when the key is
 * absent, so NavigateToEditAutomationRuleV1 yields true, while NavigateToAddAutomationRuleV1 or an
 * empty Bundle yields false.
 */
package app.automation.ui2

import android.os.Bundle
import androidx.navigation.NavArgs

data class AutomationRuleDetailsFragmentArgs(
    val isEdit: Boolean = false,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AutomationRuleDetailsFragmentArgs {
            bundle.classLoader = AutomationRuleDetailsFragmentArgs::class.java.classLoader
            return AutomationRuleDetailsFragmentArgs(
                isEdit = if (bundle.containsKey("isEdit")) bundle.getBoolean(
                    "isEdit"
                ) else false,
            )
        }
    }
}
