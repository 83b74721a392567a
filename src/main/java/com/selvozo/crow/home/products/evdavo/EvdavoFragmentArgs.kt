/*
 * Carries the array of Smartplug objects a navigation destination needs, stored under the key
 * "evdavo". toBundle writes the array, and fromBundle or fromSavedStateHandle rebuilds it, casting
 * every element back to Smartplug. Both readers throw IllegalArgumentException when the key is
 * absent or holds null.
 */
package com.selvozo.crow.home.products.evdavo

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.selvozo.models.Smartplug

data class EvdavoFragmentArgs(
    val evdavo: Array<Smartplug>
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelableArray("evdavo", this.evdavo)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EvdavoFragmentArgs {
            // Sets the class loader so the Parcelable Smartplug elements can be unmarshalled from
            // the Bundle.
            bundle.classLoader = EvdavoFragmentArgs::class.java.classLoader
            val __evdavo : Array<Smartplug>?
            if (bundle.containsKey("evdavo")) {
                // An element that is not a Smartplug makes the cast throw ClassCastException.
                __evdavo = bundle.getParcelableArray("evdavo")?.map { it as Smartplug }?.toTypedArray()
            } else {
                throw IllegalArgumentException("Required argument \"evdavo\" is missing and does not have an android:defaultValue")
            }
            if (__evdavo == null) {
                throw IllegalArgumentException("Argument \"evdavo\" is marked as non-null but was passed a null value.")
            }
            return EvdavoFragmentArgs(__evdavo)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                EvdavoFragmentArgs {
            val __evdavo : Array<Smartplug>?
            if (savedStateHandle.contains("evdavo")) {
                __evdavo = savedStateHandle.get<Array<Parcelable>>("evdavo")?.map { it as Smartplug }?.toTypedArray()
                if (__evdavo == null) {
                    throw IllegalArgumentException("Argument \"evdavo\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"evdavo\" is missing and does not have an android:defaultValue")
            }
            return EvdavoFragmentArgs(__evdavo)
        }
    }
}
