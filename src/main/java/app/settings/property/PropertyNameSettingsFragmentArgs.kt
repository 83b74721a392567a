/*
 * Carries the property name screen's argument in a Bundle under the key "name". toBundle writes
 * it, and fromBundle rejects a missing key or a null value.
 */
package app.settings.property

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the property name screen: the required, non-null "name" of
 * crow_home_graph's propertyNameSettingsFragment.
 */
data class PropertyNameSettingsFragmentArgs(
    val name: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("name", this.name)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PropertyNameSettingsFragmentArgs {
            bundle.setClassLoader(PropertyNameSettingsFragmentArgs::class.java.classLoader)
            // The two failures differ: a bundle without "name" fails here, while one built with
            // putString("name", null) passes this check and fails on the null check below.
            if (!bundle.containsKey("name")) {
                throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
            }
            val name = bundle.getString("name")
                ?: throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
            return PropertyNameSettingsFragmentArgs(name)
        }
    }
}
