/*
 * Describes navigation to the locks language selector as a fixed action id plus a new Bundle
 * carrying the selected language id.
 */
package app.locks

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selvozo.R

data class NavigateToLocksLanguageSelector(val selectedLanguageId: String?) : NavDirections {

    override val actionId: Int
        get() {
            return R.id.navigate_to_locks_language_selector
        }

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // A null id is still stored under the key, so the key is always present in the
            // arguments.
            result.putString("selectedLanguageId", this.selectedLanguageId)
            return result
        }
}
