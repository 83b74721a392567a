/*
 * Carries the array of Lock objects passed to the locks screen as a navigation argument under the
 * key "locks". toBundle writes it as a Parcelable array, and the two factories read it back from a
 * Bundle or a SavedStateHandle, casting each element to Lock.
 */
package com.selvozo.crow.home.products.locks

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.selvozo.models.Lock

data class LocksFragmentArgs(
  /**
   * A set of locks to interact with.
   */
  val locks: Array<Lock>
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putParcelableArray("locks", this.locks)
    return result
  }


  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LocksFragmentArgs {
      // Sets this class's loader on the Bundle so the Lock parcelables can be unmarshalled.
      bundle.setClassLoader(LocksFragmentArgs::class.java.classLoader)
      val __locks : Array<Lock>?
      if (bundle.containsKey("locks")) {
        __locks = bundle.getParcelableArray("locks")?.map {
          // An element that is not a Lock throws ClassCastException.
          it as Lock
        }?.toTypedArray()
        // A present key holding null fails the same way as a missing key, with
        // IllegalArgumentException.
        if (__locks == null) {
          throw IllegalArgumentException("Argument \"locks\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"locks\" is missing and does not have an android:defaultValue")
      }
      return LocksFragmentArgs(__locks)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LocksFragmentArgs {
      val __locks : Array<Lock>?
      if (savedStateHandle.contains("locks")) {
        // The stored value is read as Parcelable elements, and each one is cast to Lock.
        __locks = savedStateHandle.get<Array<Parcelable>>("locks")?.map {
          it as Lock
        }?.toTypedArray()
        if (__locks == null) {
          throw IllegalArgumentException("Argument \"locks\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"locks\" is missing and does not have an android:defaultValue")
      }
      return LocksFragmentArgs(__locks)
    }
  }
}
