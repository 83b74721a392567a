/*
 * Rebuilds the DalsaTro dialog's two required navigation arguments from a Bundle and gives them
 * value equality. fromBundle checks each key in turn: the key must be present, its type must be
 * Parcelable or Serializable, and its value must be non-null. It throws at the first failure, so a
 * caller only ever gets an object holding two non-null values.
 */
package app.consent

import android.os.Bundle
import android.os.Parcelable
import com.selvozo.crow.dialog.dalsatro.DalsaTro
import com.selvozo.crow.dialog.dalsatro.DalsaTroFlow
import java.io.Serializable
import androidx.navigation.NavArgs

class DalsaTroDialogFragmentArgs(
    val dalsaTroFlow: DalsaTroFlow,
    val dalsaTroGranted: DalsaTro,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DalsaTroDialogFragmentArgs = bundle.run {
            // The bundle needs the app's class loader before get() can unmarshal the DalsaTroFlow
            // and DalsaTro values stored in it.
            setClassLoader(DalsaTroDialogFragmentArgs::class.java.classLoader)
            if (!containsKey("dalsaTroFlow")) {
                throw IllegalArgumentException("Required argument \"dalsaTroFlow\" is missing and does not have an android:defaultValue")
            }
            // This test looks only at the class, not the bundle. If DalsaTroFlow is neither
            // Parcelable nor Serializable, every call throws here whatever the bundle holds.
            if (!Parcelable::class.java.isAssignableFrom(DalsaTroFlow::class.java) &&
                !Serializable::class.java.isAssignableFrom(DalsaTroFlow::class.java)
            ) {
                throw UnsupportedOperationException(DalsaTroFlow::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A key that is present but holds null reaches the elvis and throws. A value of some
            // other type fails the cast with ClassCastException instead.
            val dalsaTroFlow = get("dalsaTroFlow") as DalsaTroFlow?
                ?: throw IllegalArgumentException("Argument \"dalsaTroFlow\" is marked as non-null but was passed a null value.")
            // Runs only after dalsaTroFlow passes, so when both keys are missing the error
            // names dalsaTroFlow.
            if (!containsKey("dalsaTroGranted")) {
                throw IllegalArgumentException("Required argument \"dalsaTroGranted\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(DalsaTro::class.java) &&
                !Serializable::class.java.isAssignableFrom(DalsaTro::class.java)
            ) {
                throw UnsupportedOperationException(DalsaTro::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            DalsaTroDialogFragmentArgs(
                dalsaTroFlow = dalsaTroFlow,
                dalsaTroGranted = get("dalsaTroGranted") as DalsaTro?
                    ?: throw IllegalArgumentException("Argument \"dalsaTroGranted\" is marked as non-null but was passed a null value."),

                )
        }
    }

    /**
     * This compares the same two fields that hashCode mixes, so equal args always hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DalsaTroDialogFragmentArgs) {
            return false
        }
        if (dalsaTroFlow != other.dalsaTroFlow) {
            return false
        }
        if (dalsaTroGranted != other.dalsaTroGranted) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = dalsaTroFlow.hashCode()
        // For example, field hashes 2 and 5 give 31 * 2 + 5 = 67. Swapping the values changes the
        // result.
        result = 31 * result + dalsaTroGranted.hashCode()
        return result
    }

    override fun toString(): String {
        return "DalsaTroDialogFragmentArgs(dalsaTroFlow=$dalsaTroFlow, dalsaTroGranted=$dalsaTroGranted)"
    }
}
