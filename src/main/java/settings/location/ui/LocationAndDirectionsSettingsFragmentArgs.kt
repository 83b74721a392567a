/*
 * Reads the required navigation arguments, name and smsCode, from a Bundle into an immutable
 * NavArgs value. fromBundle delegates to ArgsBuilder, which checks name first and then smsCode. An
 * absent or null value raises IllegalArgumentException instead of taking a default.
 */
package settings.location.ui

import android.os.Bundle
import androidx.navigation.NavArgs
import app.fragment.StringBuildersKt.bundleHasKey

data class LocationAndDirectionsSettingsFragmentArgs(val name: String, val smsCode: String) :
    NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LocationAndDirectionsSettingsFragmentArgs {
            return ArgsBuilder.fromBundle3(bundle)
        }
    }

    internal object ArgsBuilder {
        @JvmStatic
        fun fromBundle3(bundle: Bundle): LocationAndDirectionsSettingsFragmentArgs {
            // The presence of name is checked through bundleHasKey, while smsCode is checked below
            // with containsKey directly.
            if (!bundleHasKey(
                    bundle,
                    "bundle",
                    LocationAndDirectionsSettingsFragmentArgs::class.java,
                    "name",
                )
            ) {
                throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
            } else {
                // A key that is present but holds null passes the presence check and fails here
                // with the non-null message.
                val string: String = bundle.getString("name")
                    ?: throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
                // For example, a bundle with name but no smsCode reaches the else branch and
                // throws the missing-argument error, not the null one.
                return if (bundle.containsKey("smsCode")) {
                    val string1: String = bundle.getString("smsCode")
                        ?: throw IllegalArgumentException("Argument \"smsCode\" is marked as non-null but was passed a null value.")
                    LocationAndDirectionsSettingsFragmentArgs(string, string1)
                } else {
                    throw IllegalArgumentException("Required argument \"smsCode\" is missing and does not have an android:defaultValue")
                }
            }
        }
    }
}
