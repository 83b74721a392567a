package app.locks

import android.os.Bundle
import androidx.navigation.NavDirections

data class NavigateToLocksLanguageSelector(val selectedLanguageId: String?) : NavDirections {

    override val actionId: Int
        get() {
            return 2131362598
        }

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // A null id is still stored under the key, as a null string, rather than left out.
            result.putString("selectedLanguageId", this.selectedLanguageId)
            return result
        }
}
