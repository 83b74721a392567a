/*
 * Rebuilds the display-snapshot screen's navigation arguments from a Bundle. Each of the four keys
 * must be present, or an IllegalArgumentException is thrown. photoCameraId, timestamp and zone
 * must also hold non-null strings, while label may map to null.
 */
package app.action

import android.os.Bundle
import androidx.navigation.NavArgs

data class DisplaySnapshotFragmentArgs(
  val photoCameraId: String,
  val label: String?,
  val timestamp: String,
  val zone: String
) : NavArgs {
  public companion object {
    @JvmStatic
    @Suppress("CyclomaticComplexMethod", "LongMethod", "DEPRECATION")
    public fun fromBundle(bundle: Bundle): DisplaySnapshotFragmentArgs {
      // The class loader is set before any value is read, so the bundle can unmarshal its contents
      // with this app's classes.
      bundle.classLoader = DisplaySnapshotFragmentArgs::class.java.classLoader
      val __photoCameraId : String?
      if (bundle.containsKey("photoCameraId")) {
        __photoCameraId = bundle.getString("photoCameraId")
        if (__photoCameraId == null) {
          throw IllegalArgumentException("Argument \"photoCameraId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"photoCameraId\" is missing and does not have an android:defaultValue")
      }
      // label still has to exist as a key. For example, a bundle where "label" maps to null is
      // accepted, but a bundle with no "label" entry throws.
      val __label : String?
      if (bundle.containsKey("label")) {
        __label = bundle.getString("label")
        // No check for null, because type is nullable
      } else {
        throw IllegalArgumentException("Required argument \"label\" is missing and does not have an android:defaultValue")
      }
      // The error message separates a key that is missing from one that is present but null.
      val __timestamp : String?
      if (bundle.containsKey("timestamp")) {
        __timestamp = bundle.getString("timestamp")
        if (__timestamp == null) {
          throw IllegalArgumentException("Argument \"timestamp\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"timestamp\" is missing and does not have an android:defaultValue")
      }
      val __zone : String?
      if (bundle.containsKey("zone")) {
        __zone = bundle.getString("zone")
        if (__zone == null) {
          throw IllegalArgumentException("Argument \"zone\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"zone\" is missing and does not have an android:defaultValue")
      }
      // By this point every non-null field has passed its check, so the smart-cast values fit the
      // constructor's String parameters.
      return DisplaySnapshotFragmentArgs(__photoCameraId, __label, __timestamp, __zone)
    }
  }
}
