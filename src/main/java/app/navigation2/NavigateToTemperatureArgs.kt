/*
 * Navigation action to the temperature screen. Its arguments Bundle is rebuilt on every read and
 * holds selectedRoomId under that key.
 */
package app.navigation2

import android.os.Bundle
import com.selvozo.crow.R
import androidx.annotation.IdRes
import androidx.navigation.NavDirections

/**
 * The default is the four-letter text "null", not a null reference, so that text is passed when no
 * room id is given.
 */
data class NavigateToTemperatureFragment(
    val selectedRoomId: String? = "null"
) : NavDirections {
    @IdRes
    override val actionId: Int = R.id.BraneLorFragment_to_TemperatureFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("selectedRoomId", this.selectedRoomId)
            return result
        }
}
