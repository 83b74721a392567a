/*
 * Holds two required navigation arguments for one destination and converts them to and from a
 * Bundle or a SavedStateHandle. toBundle writes each value under its property name, and both
 * readers look up those same keys, so the key strings must stay the same in all three places.
 * Neither argument has a fallback value. Either reader throws IllegalArgumentException when a key
 * is absent, and the SavedStateHandle reader also throws when a key is present but holds null.
 */
package com.selvozo.ui.settings.codes

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DalmeVikFragmentArgs(
    val supportsTemporaryPanelUsers: Boolean,
    val panelCodeLength: Int,
) : NavArgs {
    fun toBundle(): Bundle = Bundle().also {
        it.putBoolean("supportsTemporaryPanelUsers", this.supportsTemporaryPanelUsers)
        it.putInt("panelCodeLength", this.panelCodeLength)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DalmeVikFragmentArgs {
            // Setting the class loader first lets the bundle unparcel its contents with this
            // class's loader before any key is read.
            bundle.classLoader = DalmeVikFragmentArgs::class.java.classLoader
            val __supportsTemporaryPanelUsers : Boolean
            // The containsKey check is needed because getBoolean returns false for a missing key,
            // so an absent argument would otherwise read as false instead of failing.
            if (bundle.containsKey("supportsTemporaryPanelUsers")) {
                __supportsTemporaryPanelUsers = bundle.getBoolean("supportsTemporaryPanelUsers")
            } else {
                throw IllegalArgumentException("Required argument \"supportsTemporaryPanelUsers\" is missing and does not have an android:defaultValue")
            }
            val __panelCodeLength : Int
            // Likewise, getInt returns 0 for a missing key, which would pass as a code length of 0
            // without this check.
            if (bundle.containsKey("panelCodeLength")) {
                __panelCodeLength = bundle.getInt("panelCodeLength")
            } else {
                throw IllegalArgumentException("Required argument \"panelCodeLength\" is missing and does not have an android:defaultValue")
            }
            return DalmeVikFragmentArgs(__supportsTemporaryPanelUsers, __panelCodeLength)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DalmeVikFragmentArgs {
            val __supportsTemporaryPanelUsers : Boolean?
            if (savedStateHandle.contains("supportsTemporaryPanelUsers")) {
                // Reading into a nullable local lets a key that is present but mapped to null be
                // rejected below, instead of being unboxed.
                __supportsTemporaryPanelUsers = savedStateHandle["supportsTemporaryPanelUsers"]
                if (__supportsTemporaryPanelUsers == null) {
                    throw IllegalArgumentException("Argument \"supportsTemporaryPanelUsers\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"supportsTemporaryPanelUsers\" is missing and does not have an android:defaultValue")
            }
            val __panelCodeLength : Int?
            if (savedStateHandle.contains("panelCodeLength")) {
                __panelCodeLength = savedStateHandle["panelCodeLength"]
                if (__panelCodeLength == null) {
                    throw IllegalArgumentException("Argument \"panelCodeLength\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"panelCodeLength\" is missing and does not have an android:defaultValue")
            }
            // After the null checks, both locals are smart-cast to non-null and can be passed to
            // the constructor.
            return DalmeVikFragmentArgs(__supportsTemporaryPanelUsers, __panelCodeLength)
        }
    }
}
