/*
 * Reads the selector's navigation argument from a Bundle. The key must be present or fromBundle
 * throws IllegalArgumentException, but its value may be null. A present key holding a null string
 * yields args whose selectedLanguageId is null.
 */
package ui.wrappers

import android.os.Bundle
import androidx.navigation.NavArgs

/** Navigation arguments of the lock language selector. */
data class LockLanguageSelectorFragmentArgs(
    val selectedLanguageId: String?
): NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LockLanguageSelectorFragmentArgs {
      bundle.setClassLoader(LockLanguageSelectorFragmentArgs::class.java.classLoader)
      if (!bundle.containsKey("selectedLanguageId")) {
        throw IllegalArgumentException("Required argument \"selectedLanguageId\" is missing and does not have an android:defaultValue")
      }
      val selectedLanguageId : String?
      selectedLanguageId = bundle.getString("selectedLanguageId")
      return LockLanguageSelectorFragmentArgs(selectedLanguageId)
    }
  }
}
