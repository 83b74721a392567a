/*
 * Rebuilds the connecting loader screen's three string arguments from a navigation Bundle, reading
 * the keys that NavigateToConnectingLoaderFragment writes. fromBundle reads smsCode, ssid and
 * password in that order. It throws IllegalArgumentException at the first key that is absent or
 * holds null, so a partly filled Bundle never yields an instance.
 */
package wifi.hilt

import android.os.Bundle
import androidx.navigation.NavArgs

public data class ConnectingLoaderFragmentArgs(
  public val smsCode: String,
  public val ssid: String,
  public val password: String,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ConnectingLoaderFragmentArgs {
      // Sets the class loader before any read, so the Bundle unparcels its contents with this
      // class's loader.
      bundle.setClassLoader(ConnectingLoaderFragmentArgs::class.java.classLoader)
      val __smsCode : String?
      if (bundle.containsKey("smsCode")) {
        __smsCode = bundle.getString("smsCode")
        // A key that is present but holds null is rejected just like a missing key. An empty
        // string passes, since only null is checked.
        if (__smsCode == null) {
          throw IllegalArgumentException("Argument \"smsCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"smsCode\" is missing and does not have an android:defaultValue")
      }
      val __ssid : String?
      if (bundle.containsKey("ssid")) {
        __ssid = bundle.getString("ssid")
        if (__ssid == null) {
          throw IllegalArgumentException("Argument \"ssid\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"ssid\" is missing and does not have an android:defaultValue")
      }
      val __password : String?
      if (bundle.containsKey("password")) {
        __password = bundle.getString("password")
        if (__password == null) {
          throw IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"password\" is missing and does not have an android:defaultValue")
      }
      return ConnectingLoaderFragmentArgs(__smsCode, __ssid, __password)
    }
  }
}
