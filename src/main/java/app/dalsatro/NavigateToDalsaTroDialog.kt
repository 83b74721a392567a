/*
 * Navigation direction to the consent dialog action that carries a flow and a consent value;
 * arguments builds a new Bundle on every read.
 */
package app.dalsatro

import android.os.Bundle
import android.os.Parcelable
import com.selvozo.crow.dialog.dalsatro.DalsaTro
import com.selvozo.crow.dialog.dalsatro.DalsaTroFlow
import java.io.Serializable
import androidx.navigation.NavDirections
import com.selvozo.R

data class NavigateToDalsaTroDialog(
    val dalsaTroFlow: DalsaTroFlow,
    val dalsaTroGranted: DalsaTro
) : NavDirections {
    override val actionId: Int
        get() = R.id.navigate_to_dalsa_tro_dialog

    override val arguments: Bundle get() {
        val bundle = Bundle()
        // The branch depends on the declared class, not on the value. A Parcelable type wins over
        // Serializable, and an enum type takes the Serializable path because every Java enum is
        // Serializable.
        if (Parcelable::class.java.isAssignableFrom(DalsaTroFlow::class.java)) {
            bundle.putParcelable("dalsaTroFlow", dalsaTroFlow as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DalsaTroFlow::class.java)) {
            bundle.putSerializable("dalsaTroFlow", dalsaTroFlow as Serializable)
        } else {
            // If a type has neither interface, every read of arguments throws; construction does
            // not.
            throw UnsupportedOperationException(DalsaTroFlow::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(DalsaTro::class.java)) {
            bundle.putParcelable("dalsaTroGranted", dalsaTroGranted as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DalsaTro::class.java)) {
            bundle.putSerializable("dalsaTroGranted", dalsaTroGranted as Serializable)
        } else {
            throw UnsupportedOperationException(DalsaTro::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return bundle
    }
}
