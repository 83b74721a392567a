/*
 * Carries a single required string argument, "name", to the security questions settings screen.
 * toBundle writes it under the "name" key, and the two factory methods read that same key from a
 * Bundle or from a SavedStateHandle, so all three must use the same key. Both readers throw
 * IllegalArgumentException when the key is missing or holds null, so a built instance always has a
 * non-null name.
 */
package com.selvozo.crow.home.settings.questions

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SecurityQuestionsSettingsFragmentArgs(
    val name: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("name", this.name)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SecurityQuestionsSettingsFragmentArgs {
            bundle.setClassLoader(SecurityQuestionsSettingsFragmentArgs::class.java.classLoader)
            val __name : String?
            if (bundle.containsKey("name")) {
                __name = bundle.getString("name")
                // An explicit null stored under "name" fails here, apart from the missing-key case
                // below.
                if (__name == null) {
                    throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
            }
            return SecurityQuestionsSettingsFragmentArgs(__name)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SecurityQuestionsSettingsFragmentArgs {
            val __name : String?
            if (savedStateHandle.contains("name")) {
                // Read through the handle's get operator, which yields null when the stored value
                // is null.
                __name = savedStateHandle["name"]
                if (__name == null) {
                    throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
            }
            return SecurityQuestionsSettingsFragmentArgs(__name)
        }
    }
}
