/*
 * Sealed error type that tags a caught exception with the crypto step that failed.
 */
package crypto

sealed class CryptoError(val exception: Exception) {
    class SecurityFailure(exception: Exception) : CryptoError(exception)
    class IoFailure(exception: Exception) : CryptoError(exception)
    class MasterKeyFailure(exception: Exception) : CryptoError(exception)
}
