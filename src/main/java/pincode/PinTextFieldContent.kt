/*
 * Composable that does not read the SnackbarData it is invoked with. It hosts snackbars from the
 * SnackbarHostState given at construction, padded by ContactsDimens.spacing and drawn with
 * SnackbarContentLambda.
 */
package pincode

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.panel.ui.ContactsDimens

class PinTextFieldContent(pinTextField: SnackbarHostState) {
    private val pinTextField: SnackbarHostState

    @Composable
    operator fun invoke(it: SnackbarData) {
        // Snackbars appear here only when showSnackbar is called on this same host state.
        SnackbarHost(pinTextField, Modifier.padding(ContactsDimens.spacing), SnackbarContentLambda)
    }

    init {
        this.pinTextField = pinTextField
    }
}
