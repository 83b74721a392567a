/*
 * Rebuilds the lock settings screen's navigation arguments from a Bundle. Both the lock ordering
 * request and the default lock array must be present and non-null, or fromBundle throws
 * IllegalArgumentException. toString is overridden so the array prints its elements instead of an
 * identity reference.
 */
package app.locks.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selvozo.domain.panel.model.locks.LockModel
import com.selvozo.domain.panel.model.locks.LockOrderingRequestModel
import java.io.Serializable

data class LocksSettingsFragmentArgs(
    val lockOrdering: LockOrderingRequestModel,
    val defaultOrdering: Array<LockModel>
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LocksSettingsFragmentArgs {
            // Setting the bundle's class loader first lets the custom types below be read back
            // when the bundle is read.
            bundle.classLoader = LocksSettingsFragmentArgs::class.java.classLoader
            val __lockOrdering : LockOrderingRequestModel?
            if (bundle.containsKey("lockOrdering")) {
                // This checks at runtime that the type can be read with bundle.get. A type that is
                // neither Parcelable nor Serializable gets UnsupportedOperationException instead
                // of a failed cast.
                if (Parcelable::class.java.isAssignableFrom(LockOrderingRequestModel::class.java)
                    || Serializable::class.java.isAssignableFrom(LockOrderingRequestModel::class.java)) {
                    __lockOrdering = bundle.get("lockOrdering") as LockOrderingRequestModel?
                    if (__lockOrdering == null) {
                        throw IllegalArgumentException("Argument \"lockOrdering\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(LockOrderingRequestModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"lockOrdering\" is missing and does not have an android:defaultValue")
            }
            val __defaultOrdering : Array<LockModel>?
            if (bundle.containsKey("defaultOrdering")) {
                // getParcelableArray returns a Parcelable array, so each element is cast to
                // LockModel one by one. An element of another type throws ClassCastException. A
                // null array becomes null here and is rejected just below.
                __defaultOrdering = bundle.getParcelableArray("defaultOrdering")?.map { it as LockModel }
                    ?.toTypedArray()
                if (__defaultOrdering == null) {
                    throw IllegalArgumentException("Argument \"defaultOrdering\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"defaultOrdering\" is missing and does not have an android:defaultValue")
            }
            return LocksSettingsFragmentArgs(__lockOrdering, __defaultOrdering)
        }
    }

    override fun toString(): String {
        // Arrays inherit identity-based toString, so contentToString is used to list the lock
        // models themselves.
        return "LocksSettingsFragmentArgs(lockOrdering=$lockOrdering, defaultOrdering=${defaultOrdering.contentToString()})"
    }
}
