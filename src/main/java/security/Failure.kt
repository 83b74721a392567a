/*
 * Wraps a ProviderException or NullPointerException in a sealed type, so callers match
 * exhaustively and read the exception.
 */
package security

import java.security.ProviderException

sealed class Failure {

    class ProviderFailure(override val exception: ProviderException): Failure()

    class NullPointerFailure(override val exception: NullPointerException): Failure()

    abstract val exception: Exception
}
