/*
 * Rebuilds the disconnecting loader screen's single argument, smsCode, from a navigation Bundle.
 */
package wifi.hilt

import android.os.Bundle
import androidx.navigation.NavArgs

public data class DisconnectingLoaderFragmentArgs(
  public val smsCode: String,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): DisconnectingLoaderFragmentArgs {
      bundle.setClassLoader(DisconnectingLoaderFragmentArgs::class.java.classLoader)
      val __smsCode : String?
      if (bundle.containsKey("smsCode")) {
        __smsCode = bundle.getString("smsCode")
        // Throws IllegalArgumentException when smsCode is missing or null, so any returned
        // instance holds a non-null code.
        if (__smsCode == null) {
          throw IllegalArgumentException("Argument \"smsCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"smsCode\" is missing and does not have an android:defaultValue")
      }
      return DisconnectingLoaderFragmentArgs(__smsCode)
    }
  }
}
