/*
 * Opens an encrypted SharedPreferences file in two steps and returns any caught failure as a
 * CryptoError instead of throwing it. It first gets or creates a master key alias from keySpecs.
 * It then opens the "login_cache_secured" file under that alias, with AES256_SIV for keys and
 * AES256_GCM for values. Exceptions not caught here still propagate to the caller.
 */
package crypto

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import arrow.core.Either
import security.Failure
import security.KeySpecs
import java.io.IOException
import java.security.GeneralSecurityException
import java.security.ProviderException

class EncryptedPrefsFactory(
    private val context: Context
) {
    fun createPreferences(keySpecs: KeySpecs): Either<CryptoError, SharedPreferences> {

        // NullPointerException and ProviderException are first wrapped as security Failure values
        // and become MasterKeyFailure below. GeneralSecurityException and IOException return
        // MasterKeyFailure at once.
        val masterKeyResult: Either<Failure, String> = try {
            Either.Right(MasterKeys.getOrCreate(keySpecs.aes256GcmSpec))
        } catch (e: NullPointerException) {
            Either.Left(Failure.NullPointerFailure(e))
        } catch (e: ProviderException) {
            Either.Left(Failure.ProviderFailure(e))
        } catch (e: GeneralSecurityException) {
            return Either.Left(CryptoError.MasterKeyFailure(e))
        } catch (e: IOException) {
            return Either.Left(CryptoError.MasterKeyFailure(e))
        }

        return when (masterKeyResult) {
            is Either.Right -> {
                val masterKeyAlias = masterKeyResult.value
                try {
                    Either.Right(
                        EncryptedSharedPreferences.create(
                            "login_cache_secured",
                            masterKeyAlias,
                            context,
                            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                        )
                    )
                } catch (e: GeneralSecurityException) {
                    // Errors while opening the file are kept apart from master key errors: crypto
                    // errors become SecurityFailure and I/O errors become IoFailure.
                    Either.Left(CryptoError.SecurityFailure(e))
                } catch (e: IOException) {
                    Either.Left(CryptoError.IoFailure(e))
                }
            }
            is Either.Left -> Either.Left(CryptoError.MasterKeyFailure(masterKeyResult.value.exception))
        }
    }
}
