/*
 * Gathers the app.ui2 snackbar composables behind one object. Each member takes the same
 * parameters and passes them unchanged to the top-level function of the same name, adding nothing
 * of its own. The object holds no state.
 */
package app.ui2

import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The snackbars of SnackbarComposables.kt, for callers that name them through SnackbarComposables.
 */
object SnackbarComposables {
    @Composable
    fun ErrorSnackbar(snackbarData: SnackbarData, modifier: Modifier = Modifier) {
        // The package-qualified name is needed here. Inside the object, an unqualified call would
        // resolve to this member itself and recurse without end.
        app.ui2.ErrorSnackbar(snackbarData, modifier)
    }

    @Composable
    fun SuccessSnackbar(snackbarData: SnackbarData, modifier: Modifier = Modifier) {
        app.ui2.SuccessSnackbar(snackbarData, modifier)
    }

    @Composable
    fun SnackbarDismissAction(snackbarData: SnackbarData) {
        app.ui2.SnackbarDismissAction(snackbarData)
    }

    @Composable
    fun SnackbarHostWithModifier(
        snackbarHostState: SnackbarHostState,
        snackbar: @Composable (SnackbarData) -> Unit,
        modifier: Modifier = Modifier,
        content: @Composable () -> Unit
    ) {
        app.ui2.SnackbarHostWithModifier(snackbarHostState, snackbar, modifier, content)
    }

    @Composable
    fun TwoSnackbarHosts(
        firstSnackbarHostState: SnackbarHostState,
        secondSnackbarHostState: SnackbarHostState,
        firstSnackbar: @Composable (SnackbarData) -> Unit,
        secondSnackbar: @Composable (SnackbarData) -> Unit,
        modifier: Modifier,
        content: @Composable () -> Unit
    ) {
        // Unlike the other members, modifier has no default here, so callers must pass one.
        app.ui2.TwoSnackbarHosts(
            firstSnackbarHostState,
            secondSnackbarHostState,
            firstSnackbar,
            secondSnackbar,
            modifier,
            content
        )
    }
}
