/*
 * Reads this screen's navigation arguments from a Bundle. The only argument, backButtonLabel, is
 * required and must be a non-null string. If the key check fails or the stored value is null,
 * fromBundle throws IllegalArgumentException rather than returning partial arguments.
 */
package app.bramenia

import android.os.Bundle
import androidx.navigation.NavArgs
import app.fragment.StringBuildersKt.bundleHasKey

data class BrameNiaSettingsFragmentArgs(
    val backButtonLabel: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BrameNiaSettingsFragmentArgs {
            val __backButtonLabel : String?
            if (bundleHasKey(bundle, "bundle", BrameNiaSettingsFragmentArgs::class.java, "backButtonLabel")) {
                __backButtonLabel = bundle.getString("backButtonLabel")
                if (__backButtonLabel == null) {
                    throw IllegalArgumentException("Argument \"backButtonLabel\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"backButtonLabel\" is missing and does not have an android:defaultValue")
            }
            return BrameNiaSettingsFragmentArgs(__backButtonLabel)
        }
    }
}
