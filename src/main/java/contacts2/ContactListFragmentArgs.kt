/*
 * Navigation arguments for the contact list screen, holding one flag read from a Bundle.
 */
package contacts2

import android.os.Bundle
import androidx.navigation.NavArgs

data class ContactListFragmentArgs(
    val isSasMode: Boolean = true
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContactListFragmentArgs {
            bundle.classLoader = ContactListFragmentArgs::class.java.classLoader
            val __isSasMode : Boolean?
            if (bundle.containsKey("isSasMode")) {
                __isSasMode = bundle.getBoolean("isSasMode")
            } else {
                // An absent key yields true, so an empty Bundle gives
                // ContactListFragmentArgs(isSasMode = true), the same as the constructor default.
                __isSasMode = true
            }
            return ContactListFragmentArgs(__isSasMode)
        }
    }
}
