/*
 * Adapts the constant FalseProvider function into a navigate-up listener for AppBarConfiguration.
 */
package app.home2

import androidx.navigation.ui.AppBarConfiguration
import kotlin.jvm.internal.FunctionAdapter

// Listener that always answers false; equality follows the wrapped [FalseProvider].
class FalseValue : AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {

    override fun onNavigateUp(): Boolean = false

    override fun getFunctionDelegate(): Function<*> = FalseProvider

    /**
     * Every FalseValue returns the same FalseProvider object, so any two instances compare equal,
     * and hashCode hashes that delegate to stay consistent with equals.
     */
    override fun equals(other: Any?): Boolean {
        if (other is AppBarConfiguration.OnNavigateUpListener && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
