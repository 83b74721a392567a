/*
 * Navigation arguments for the security-question screen, rebuilt from a Bundle by fromBundle. Both
 * the challenge and answer keys must be present and hold non-null strings, or an
 * IllegalArgumentException is thrown.
 */
package app.settings4

import android.os.Bundle
import androidx.navigation.NavArgs

public data class SecurityQuestion2FragmentArgs(
    public val challenge: String,
    public val answer: String
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): SecurityQuestion2FragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.setClassLoader(SecurityQuestion2FragmentArgs::class.java.getClassLoader())
            val __challenge : String?
            if (bundle.containsKey("challenge")) {
                // getString also returns null when the stored value is not a String, so a wrong
                // type fails here too.
                __challenge = bundle.getString("challenge")
                if (__challenge == null) {
                    throw IllegalArgumentException("Argument \"challenge\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"challenge\" is missing and does not have an android:defaultValue")
            }
            // The answer follows the same rules. The challenge is checked first, so if both are
            // missing, only the challenge error is raised.
            val __answer : String?
            if (bundle.containsKey("answer")) {
                __answer = bundle.getString("answer")
                if (__answer == null) {
                    throw IllegalArgumentException("Argument \"answer\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"answer\" is missing and does not have an android:defaultValue")
            }
            return SecurityQuestion2FragmentArgs(__challenge, __answer)
        }
    }
}
