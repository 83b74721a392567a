/*
 * Rebuilds the two required navigation arguments, a photo camera id and a room name, from a
 * Bundle. fromBundle reads each key in turn and throws IllegalArgumentException if a key is absent
 * or holds null, so every instance it returns carries two non-null strings.
 */
package app.brinerio

import android.os.Bundle
import androidx.navigation.NavArgs

data class BrineRioFragmentArgs(
	val photoCameraId: String,
	val roomName: String
) : NavArgs {

	companion object {

		@JvmStatic
		fun fromBundle(bundle: Bundle) : BrineRioFragmentArgs {
			// The class loader is set before any read so the bundle resolves classes through this
			// app's loader.
			bundle.classLoader = BrineRioFragmentArgs::class.java.classLoader
			val photoCameraId: String
			// containsKey tells a missing key apart from a key stored with null, and each case
			// throws with its own message.
			if(bundle.containsKey("photoCameraId")) {
				photoCameraId = bundle.getString("photoCameraId") ?: throw IllegalArgumentException("Argument \"photoCameraId\" is marked as non-null but was passed a null value.")
			} else {
				throw IllegalArgumentException("Required argument \"photoCameraId\" is missing and does not have an android:defaultValue")
			}
			val roomName: String
			if(bundle.containsKey("roomName")) {
				roomName = bundle.getString("roomName") ?: throw IllegalArgumentException("Argument \"roomName\" is marked as non-null but was passed a null value.")
			} else {
				throw IllegalArgumentException("Required argument \"roomName\" is missing and does not have an android:defaultValue")
			}

			return BrineRioFragmentArgs(
				photoCameraId,
				roomName
			)
		}

	}

}
