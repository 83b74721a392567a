package crypto

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import o3.a_2
import security.Failure
import security.KeySpecs
import java.io.IOException
import java.security.GeneralSecurityException
import java.security.ProviderException

class EncryptedPrefsFactory(
    private val context: Context
) {
    /**
     * The master key is resolved first. Preferences are opened only if that succeeds.
     */
    fun createPreferences(keySpecs: KeySpecs): a_2<CryptoError, SharedPreferences> {

        val masterKeyResult: a_2<Failure, String> = try {
            a_2.b_2(MasterKeys.getOrCreate(keySpecs.aes256GcmSpec))
        } catch (e: NullPointerException) {
            a_2.a_3(Failure.NullPointerFailure(e))
        } catch (e: ProviderException) {
            a_2.a_3(Failure.ProviderFailure(e))
        }

        return when (masterKeyResult) {
            is a_2.b_2 -> {
                val masterKeyAlias = masterKeyResult.a
                try {
                    // The file name is fixed, so every call opens the same store. AES256_SIV is
                    // deterministic, which keeps preference names stable for lookup.
                    a_2.b_2(
                        EncryptedSharedPreferences.create(
                            "login_cache_secured",
                            masterKeyAlias,
                            context,
                            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                        )
                    )
                } catch (e: GeneralSecurityException) {
                    a_2.a_3(CryptoError.SecurityFailure(e))
                } catch (e: IOException) {
                    a_2.a_3(CryptoError.IoFailure(e))
                }
            }
            is a_2.a_3 -> a_2.a_3(CryptoError.MasterKeyFailure(masterKeyResult.a.exception))
        }
    }
}
