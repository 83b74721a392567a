/*
 * Sealed outcome holding either the opened SharedPreferences or the CryptoError.
 */
package crypto

import android.content.SharedPreferences

sealed class PrefsResult {
    data class Success(val sharedPreferences: SharedPreferences) : PrefsResult()
    data class Failure(val throwable: CryptoError) : PrefsResult()
}
