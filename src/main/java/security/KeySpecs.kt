/*
 * Exposes the AndroidX MasterKeys AES-256 GCM key generation spec as one shared value.
 */
package security

import android.security.keystore.KeyGenParameterSpec
import androidx.security.crypto.MasterKeys

object KeySpecs {

    val aes256GcmSpec: KeyGenParameterSpec = MasterKeys.AES256_GCM_SPEC
}
