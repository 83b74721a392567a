/*
 * Holds the locks screen's single navigation argument and rebuilds it from a Bundle, using false
 * for hasAdminRights when the key is absent.
 */
package app.locks

import android.os.Bundle
import androidx.navigation.NavArgs

data class LocksFragmentArgs(val hasAdminRights: Boolean = false) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LocksFragmentArgs {
            // Setting the class loader first lets the bundle unparcel its contents with this app's
            // classes.
            bundle.setClassLoader(LocksFragmentArgs::class.java.classLoader)
            val hasAdminRights: Boolean
            if (bundle.containsKey("hasAdminRights")) {
                hasAdminRights = bundle.getBoolean("hasAdminRights")
            } else {
                hasAdminRights = false
            }

            return LocksFragmentArgs(hasAdminRights)
        }
    }
}
