/*
 * Navigation directions that pass a DalsaTroFlow and a granted DalsaTro to a dialog destination;
 * arguments turns the pair into a Bundle, choosing Parcelable or Serializable storage for each
 * value by its declared class.
 */
package app.video.hilt

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selvozo.crow.dialog.dalsatro.DalsaTro
import com.selvozo.crow.dialog.dalsatro.DalsaTroFlow
import java.io.Serializable
import com.selvozo.R

data class NavigateToDalsaTroDialog(
    val dalsaTroFlow: DalsaTroFlow,
    val dalsaTroGranted: DalsaTro
) : NavDirections {
    override val actionId: Int
        get() = R.id.navigate_to_dalsa_tro_dialog

    /**
     * A new Bundle is built on each read. The two values are handled one after the other, each on
     * its own: for example, a Parcelable flow with a Serializable grant gives one putParcelable
     * and one putSerializable. If the second check throws, the half-filled bundle is dropped with
     * the exception.
     */
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            val dalsaTroFlow: DalsaTroFlow = this.dalsaTroFlow
            if (Parcelable::class.java.isAssignableFrom(DalsaTroFlow::class.java)) {
                // The keys "dalsaTroFlow" and "dalsaTroGranted" must match the
                // destination's argument names.
                bundle.putParcelable("dalsaTroFlow", dalsaTroFlow as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(DalsaTroFlow::class.java)) {
                    throw UnsupportedOperationException(
                        DalsaTroFlow::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // putSerializable accepts dalsaTroFlow without a cast, so its declared type
                // already implements Serializable.
                bundle.putSerializable("dalsaTroFlow", dalsaTroFlow)
            }
            val dalsaTroGranted: DalsaTro = this.dalsaTroGranted
            if (Parcelable::class.java.isAssignableFrom(DalsaTro::class.java)) {
                bundle.putParcelable("dalsaTroGranted", dalsaTroGranted as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(DalsaTro::class.java)) {
                    throw UnsupportedOperationException(
                        DalsaTro::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                bundle.putSerializable("dalsaTroGranted", dalsaTroGranted as Serializable)
            }
            return bundle
        }
}
