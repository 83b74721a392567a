/*
 * Themed composable content for the consent dialog screen: a snackbar host wraps a column with a
 * cancel button and the consent body, and a remembered flag decides whether a decline confirmation
 * dialog is drawn. The body's decline request is wired to that flag, and the confirmation dialog's
 * confirm and discard actions receive the same flag, the confirm action together with
 * onConfirmDecline.
 */
package app.consent

import androidx.compose.foundation.layout.Arrangement
import com.selvozo.crow.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import altelix.DialogPadding
import app.panel.ui.AppTheme
import app.panel.ui.ContactsDimens
import app.callbacks2.BooleanSetTrueAction
import app.ui2.JupiterPage
import app.ui2.JupiterTextButton
import app.ui2.SnackbarHostWithModifier
import app.ui2.showConfirmDialog
import com.selvozo.crow.dialog.dalsatro.DalsaTro

class DeclineDialogContent(
    private val snackbarHostState: SnackbarHostState,
    private val onConfirmDecline: () -> Unit,
    private val onCancel: () -> Unit,
    private val consent: DalsaTro,
    private val phoneNumber: String,
    private val currentConsent: DalsaTro,
    private val isLoading: Boolean,
    private val onAccept: () -> Unit,
    private val onDecline: () -> Unit,
) : Function3<AppTheme, Composer, Int, Unit> {
    override fun invoke(theme: AppTheme, composer: Composer, changed: Int) {
        // Remembered across recompositions, so the confirmation stays open until something resets
        // the flag; it starts false, so the screen first appears without the dialog.
        val declineDialogShown = remember { mutableStateOf(false) }
        SnackbarHostWithModifier(
            snackbarHostState,
            ActiveScreen.TextModifier,
            content = {
                Column(
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.Top,
                    modifier = DialogPadding
                        .applyTo(
                            Modifier.padding(top = ContactsDimens.top),
                            DialogPadding.insets(),
                        )
                        .testTag("DalsaTroDialog.Screen"),
                ) {
                    // Cancel calls onCancel directly and does not touch the decline flag; its test
                    // tag, like the others here, lets UI tests find it.
                    JupiterTextButton(
                        onClick = onCancel,
                        modifier = Modifier
                            .padding(
                                start = 19.dp,
                            )
                            .testTag("DalsaTroDialog.Screen.Cancel"),
                        content = {
                            Text(
                                text = AppTheme.string(R.string.cancel),
                                style = AppTheme.typography(composer).labelStyle,
                            )
                        },
                    )
                    JupiterPage {
                        // Receives the consent values and callbacks unchanged, plus an action
                        // built over declineDialogShown in place of a direct decline; remember
                        // without keys keeps that one action instance for the life of this
                        // composition.
                        ConsentDialogBody(
                            consent,
                            phoneNumber,
                            currentConsent,
                            isLoading,
                            onAccept,
                            remember { BooleanSetTrueAction(declineDialogShown, 1) },
                            null,
                            onDecline,
                        )
                    }
                }
            },
        )
        // Read on each recomposition, so a change to the flag adds or removes the confirmation
        // dialog.
        if (declineDialogShown.value) {
            showConfirmDialog(
                modifier = Modifier.testTag("DalsaTroDialog.DeclineDialog"),
                title = AppTheme.string(R.string.arcDalsaTroDialogDecline),
                body = AppTheme.string(R.string.arcDalsaTroDialogDecisionMessage),
                confirmLabel = AppTheme.string(R.string.arcDalsaTroDialogDeclineConfirmLabel),
                discardLabel = AppTheme.string(R.string.cancel),
                onConfirm = remember(onConfirmDecline) {
                    // Keyed on onConfirmDecline, so a new confirm action is built when that
                    // callback changes, while the discard action below is kept for the whole
                    // composition.
                    DalsaTroActionLambda(onConfirmDecline, declineDialogShown, 0)
                },
                onDiscard = remember { DalsaTroResetLambda(declineDialogShown, 0) },
            )
        }
    }
}
