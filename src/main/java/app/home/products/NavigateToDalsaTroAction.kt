/*
 * Navigation directions to the video consent dialog, carrying the DalsaTro flow and the granted
 * DalsaTro value; each is stored as Parcelable or Serializable depending on what its type
 * implements.
 */
package app.home.products

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selvozo.crow.R
import com.selvozo.crow.dialog.dalsatro.DalsaTro
import com.selvozo.crow.dialog.dalsatro.DalsaTroFlow
import java.io.Serializable

class NavigateToDalsaTroAction(
    val dalsaTroFlow: DalsaTroFlow,
    val dalsaTroGranted: DalsaTro
) : NavDirections {
    override val actionId: Int
        get() = R.id.navigate_to_video_consent_dialog

    /**
     * Rebuilt on every read, and the type checks run at that time, so an unsupported type throws
     * only when navigation reads the arguments, not when the action is built.
     */
    override val arguments: Bundle
        get() =
            Bundle().apply {
                when {
                    // The check looks at the declared class, not the runtime value; Parcelable
                    // wins when a type is both Parcelable and Serializable.
                    Parcelable::class.java.isAssignableFrom(
                        DalsaTroFlow::class.java
                    ) -> {
                        putParcelable("dalsaTroFlow", dalsaTroFlow as Parcelable)
                    }
                    Serializable::class.java.isAssignableFrom(
                        DalsaTroFlow::class.java
                    ) -> {
                        putSerializable("dalsaTroFlow", dalsaTroFlow)
                    }
                    else -> {
                        throw UnsupportedOperationException("${DalsaTroFlow::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
                when {
                    // Same choice for the granted value, stored under "dalsaTroGranted"; both keys
                    // must match the argument names the destination reads.
                    Parcelable::class.java.isAssignableFrom(DalsaTro::class.java) -> {
                        putParcelable("dalsaTroGranted", dalsaTroGranted as Parcelable)
                    }
                    Serializable::class.java.isAssignableFrom(DalsaTro::class.java) -> {
                        putSerializable("dalsaTroGranted", dalsaTroGranted)
                    }
                    else -> {
                        throw UnsupportedOperationException("${DalsaTro::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
            }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigateToDalsaTroAction) return false

        if (dalsaTroFlow != other.dalsaTroFlow) return false
        if (dalsaTroGranted != other.dalsaTroGranted) return false

        return true
    }

    override fun hashCode(): Int {
        // Standard 31-based combination: with a flow hash of 3 and a granted hash of 5, the result
        // is 31 * 3 + 5 = 98.
        var result = dalsaTroFlow.hashCode()
        result = 31 * result + dalsaTroGranted.hashCode()
        return result
    }

    override fun toString(): String {
        return "NavigateToDalsaTroDialog(dalsaTroFlow=$dalsaTroFlow, dalsaTroGranted=$dalsaTroGranted)"
    }
}
