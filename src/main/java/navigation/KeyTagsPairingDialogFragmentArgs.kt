/*
 * Holds the three required string arguments of the key-tag pairing dialog and rebuilds them from a
 * navigation Bundle. fromBundle needs each key to be present with a non-null value, or it throws
 * IllegalArgumentException. equals, hashCode and toString all use the three fields.
 */
package navigation

import android.os.Bundle
import androidx.navigation.NavArgs

class KeyTagsPairingDialogFragmentArgs(
    val personId: String,
    val userName: String,
    val smsCode: String,
) : NavArgs {

    @Override
    override fun equals(other: Any?): Boolean {
        // The identity check lets a comparison with itself skip the field checks.
        if (this === other) {
            return true
        }
        if (other !is KeyTagsPairingDialogFragmentArgs) {
            return false
        }
        val that: KeyTagsPairingDialogFragmentArgs = other
        // Fields are compared in the order personId, userName, smsCode, and the first difference
        // returns false.
        if (this.personId != that.personId) {
            return false
        }
        if (this.userName != that.userName) {
            return false
        }
        if (this.smsCode != that.smsCode) {
            return false
        }
        return true
    }

    @Override
    override fun hashCode(): Int {
        // Example: for "a", "b" and "c" the hash codes are 97, 98 and 99. That gives 97*31+98 =
        // 3105, then 3105*31+99 = 96354.
        var result: Int = this.personId.hashCode()
        result = 31 * result + this.userName.hashCode()
        result = 31 * result + this.smsCode.hashCode()
        return result
    }

    @Override
    override fun toString(): String {
        return "KeyTagsPairingDialogFragmentArgs(" +
            "personId=" + this.personId +
            ", userName=" + this.userName +
            ", smsCode=" + this.smsCode +
            ")"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): KeyTagsPairingDialogFragmentArgs {
            // The class loader is set before any value is read, so the bundle unpacks with this
            // class's loader.
            bundle.setClassLoader(KeyTagsPairingDialogFragmentArgs::class.java.getClassLoader())
            val personId: String?
            if (bundle.containsKey("personId")) {
                personId = bundle.getString("personId")
                if (personId == null) {
                    throw IllegalArgumentException("Argument \"personId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"personId\" is missing and does not have an android:defaultValue")
            }
            val userName: String?
            if (bundle.containsKey("userName")) {
                userName = bundle.getString("userName")
                if (userName == null) {
                    throw IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userName\" is missing and does not have an android:defaultValue")
            }
            val smsCode: String?
            if (bundle.containsKey("smsCode")) {
                smsCode = bundle.getString("smsCode")
                if (smsCode == null) {
                    throw IllegalArgumentException("Argument \"smsCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"smsCode\" is missing and does not have an android:defaultValue")
            }
            // Reaching this line means all three strings were found and are non-null.
            return KeyTagsPairingDialogFragmentArgs(personId, userName, smsCode)
        }
    }
}
