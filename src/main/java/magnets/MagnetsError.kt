/*
 * Defines the errors the magnets screen can show: a connection problem, a wrapped ChimeError, or a
 * generic failure.
 */
package magnets

import com.selvozo.crow.home.products.torrirex.chime.ChimeError

sealed interface MagnetsError {
    data object ConnectionProblem : MagnetsError
    data class Error(
        val error: ChimeError
    ) : MagnetsError

    data object Generic : MagnetsError
}
