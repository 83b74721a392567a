/*
 * Navigation arguments for the sounds settings screen. They are read from a Bundle by fromBundle,
 * which requires a non-null backButtonLabel string.
 */
package app.ui.settings

import android.os.Bundle
import androidx.navigation.NavArgs
import app.fragment.StringBuildersKt.bundleHasKey

data class SoundsSettingsFragmentArgs(
    val backButtonLabel: String,
) : NavArgs {
    
    @Suppress("unchecked_cast")
    companion object {
        /**
         * JvmStatic lets Java callers call fromBundle directly on the class.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): SoundsSettingsFragmentArgs {
            val __backButtonLabel : String?
            if (bundleHasKey(bundle, "bundle", SoundsSettingsFragmentArgs::class.java, "backButtonLabel")) {
                __backButtonLabel = bundle.getString("backButtonLabel")
                // A present key holding null is rejected as well, so both a bundle without the key
                // and a bundle with a null label throw IllegalArgumentException.
                if (__backButtonLabel == null) {
                    throw IllegalArgumentException("Argument \"backButtonLabel\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"backButtonLabel\" is missing and does not have an android:defaultValue")
            }
            return SoundsSettingsFragmentArgs(__backButtonLabel)
    }
}
}
