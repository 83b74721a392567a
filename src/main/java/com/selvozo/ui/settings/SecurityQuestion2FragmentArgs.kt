/*
 * Holds the answer and challenge strings for the second security question screen. toBundle writes
 * them under "answer" and "challenge", and fromBundle and fromSavedStateHandle read those same
 * keys back, so all three must agree on the names. Both readers check answer first, then
 * challenge. Each throws IllegalArgumentException for a missing key and for a key that is present
 * but holds null.
 */
package com.selvozo.ui.settings

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class SecurityQuestion2FragmentArgs(
  public val answer: String,
  public val challenge: String
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("answer", this.answer)
    result.putString("challenge", this.challenge)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SecurityQuestion2FragmentArgs {
      // Sets the class loader the bundle uses to unparcel its values before any get call reads
      // from it.
      bundle.setClassLoader(SecurityQuestion2FragmentArgs::class.java.getClassLoader())
      // containsKey tells an absent key apart from a stored null. A bundle with no "answer" key
      // gets the "missing" message, while one holding "answer" as null gets the "non-null"
      // message.
      val __answer : String?
      if (bundle.containsKey("answer")) {
        __answer = bundle.getString("answer")
        if (__answer == null) {
          throw IllegalArgumentException("Argument \"answer\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"answer\" is missing and does not have an android:defaultValue")
      }
      val __challenge : String?
      if (bundle.containsKey("challenge")) {
        __challenge = bundle.getString("challenge")
        if (__challenge == null) {
          throw IllegalArgumentException("Argument \"challenge\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"challenge\" is missing and does not have an android:defaultValue")
      }
      // Both values have passed the null checks, so they are smart-cast to String for the
      // constructor.
      return SecurityQuestion2FragmentArgs(__answer, __challenge)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SecurityQuestion2FragmentArgs {
      // Applies the same checks as fromBundle, reading from the saved state handle; its "non-null"
      // messages have no trailing period.
      val __answer : String?
      if (savedStateHandle.contains("answer")) {
        __answer = savedStateHandle["answer"]
        if (__answer == null) {
          throw IllegalArgumentException("Argument \"answer\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"answer\" is missing and does not have an android:defaultValue")
      }
      val __challenge : String?
      if (savedStateHandle.contains("challenge")) {
        __challenge = savedStateHandle["challenge"]
        if (__challenge == null) {
          throw IllegalArgumentException("Argument \"challenge\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"challenge\" is missing and does not have an android:defaultValue")
      }
      return SecurityQuestion2FragmentArgs(__answer, __challenge)
    }
  }
}
