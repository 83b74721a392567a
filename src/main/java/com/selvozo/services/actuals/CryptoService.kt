/*
 * Encrypts and decrypts strings with an AES key held Base64-encoded in SharedPreferences, and
 * returns ciphertext as Base64 text. encrypt creates and stores the key on first use, so decrypt
 * can succeed only after some encrypt call has run. Until then decrypt returns an empty string,
 * and both methods return one when the cipher step fails.
 */
package com.selvozo.services.actuals

import android.content.SharedPreferences
import android.util.Base64
import com.selvozo.util.DeviceIdProvider
import java.nio.charset.Charset
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.SecretKeySpec

class CryptoService(
    private val prefs: SharedPreferences,
    private val deviceIdProvider: DeviceIdProvider
) {

    suspend fun encrypt(plainText: String): String {
        // The key is created once from the device id and then kept in the preferences
        val keySpec = readKeySpec() ?: makeSecretKeySpec(deviceIdProvider.getDeviceId())!!.also(::writeKeySpec)
        return try {
            val cipher: Cipher = Cipher.getInstance(AES)
            cipher.init(Cipher.ENCRYPT_MODE, keySpec)
            val bytes: ByteArray = cipher.doFinal(plainText.toByteArray(Charset.forName("UTF-8")))
            // Base64.DEFAULT may insert line breaks, and Base64.decode in decrypt accepts them.
            Base64.encodeToString(bytes, Base64.DEFAULT)
        } catch (e: Exception) {
            ""
        }
    }

    fun decrypt(encoded: String): String {
        // An empty result means either no stored key or a failed decryption, and callers cannot
        // tell these apart from an empty plaintext.
        return readKeySpec()?.let { spec ->
            try {
                val bytes: ByteArray = Base64.decode(encoded, Base64.DEFAULT)
                val cipher: Cipher = Cipher.getInstance(AES)
                cipher.init(Cipher.DECRYPT_MODE, spec)
                String(cipher.doFinal(bytes), Charset.forName("UTF-8"))
            } catch (e: Exception) {
                ""
            }
        } ?: ""
    }

    private fun readKeySpec(): SecretKeySpec? {
        return prefs.getString(KEY, null)?.let { s ->
            val encoded: ByteArray = Base64.decode(s, Base64.DEFAULT)
            SecretKeySpec(encoded, 0, encoded.size, AES)
        }
    }

    private fun writeKeySpec(spec: SecretKeySpec) =
        prefs.edit().putString(KEY, Base64.encodeToString(spec.encoded, Base64.DEFAULT)).apply()

    private fun makeSecretKeySpec(deviceId: String): SecretKeySpec? =
        try {
            // The generator is seeded with the device id bytes and then produces a 128-bit key,
            // which is 16 bytes once encoded.
            val secureRandom: SecureRandom = SecureRandom.getInstance("SHA1PRNG").apply {
                setSeed(deviceId.toByteArray())
            }
            val keyGenerator: KeyGenerator = KeyGenerator.getInstance(AES).apply {
                init(128, secureRandom)
            }
            SecretKeySpec(keyGenerator.generateKey().encoded, AES)
        } catch (e: Exception) {
            null
        }

    companion object {
        private const val KEY = "key"
        private const val AES = "AES"
    }
}
