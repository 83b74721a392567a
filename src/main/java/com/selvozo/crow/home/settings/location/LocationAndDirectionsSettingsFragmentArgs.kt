/*
 * Carries the two required string arguments, name and smsCode, for the location and directions
 * settings screen, and converts them to and from a Bundle or a SavedStateHandle. toBundle writes
 * both values under fixed keys, and fromBundle and fromSavedStateHandle read the same keys back,
 * so the key strings must match in all three methods. Both readers throw IllegalArgumentException
 * for a missing key and for a key holding null, rather than falling back to a default.
 */
package com.selvozo.crow.home.settings.location

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LocationAndDirectionsSettingsFragmentArgs(
  val name: String,
  val smsCode: String
) : NavArgs {
  /**
   * Writes both values under the keys the two readers expect.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("name", this.name)
    result.putString("smsCode", this.smsCode)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LocationAndDirectionsSettingsFragmentArgs {
      // Sets the class loader the bundle uses when it unparcels its contents.
      bundle.classLoader =
          LocationAndDirectionsSettingsFragmentArgs::class.java.classLoader
      val __name : String?
      if (bundle.containsKey("name")) {
        __name = bundle.getString("name")
        if (__name == null) {
          throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
      }
      val __smsCode : String?
      if (bundle.containsKey("smsCode")) {
        __smsCode = bundle.getString("smsCode")
        if (__smsCode == null) {
          throw IllegalArgumentException("Argument \"smsCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"smsCode\" is missing and does not have an android:defaultValue")
      }
      return LocationAndDirectionsSettingsFragmentArgs(__name, __smsCode)
    }

    /**
     * Runs the same checks as fromBundle, but reads from a SavedStateHandle, such as the one a
     * ViewModel receives.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        LocationAndDirectionsSettingsFragmentArgs {
      val __name : String?
      if (savedStateHandle.contains("name")) {
        __name = savedStateHandle["name"]
        if (__name == null) {
          throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
      }
      val __smsCode : String?
      if (savedStateHandle.contains("smsCode")) {
        __smsCode = savedStateHandle["smsCode"]
        if (__smsCode == null) {
          throw IllegalArgumentException("Argument \"smsCode\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"smsCode\" is missing and does not have an android:defaultValue")
      }
      return LocationAndDirectionsSettingsFragmentArgs(__name, __smsCode)
    }
  }
}
