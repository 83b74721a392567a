/*
 * Shows a password prompt as a Compose AlertDialog inside a bottom-sheet dialog and reports the
 * outcome as a fragment result. onCreateDialog pins the sheet fully expanded and not hideable,
 * while onCreateView hosts Content in a ComposeView themed with the injected translation service.
 * Content owns the password text, which the text field writes and the OK label reads both to pick
 * its color and to send Success. The Cancel label and an outside dismiss request both go through
 * onCancel. Every result is posted under the request key "password-dialog-key" with the bundle
 * entry "password-dialog-result".
 */
package app.password

import android.app.Dialog
import com.selvozo.crow.R
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ui2.JupiterTextField
import javax.inject.Inject
import app.localstore.RealTranslationService
import app.panel.ui.AppTheme
import app.ui.ActiveScreen
import theme.JupiterTheme

class PasswordDialogFragment : HiltPasswordDialogFragment() {
    /**
     * Read in onCreateView, so it must be injected before the view is created, or lateinit access
     * throws.
     */
    @Inject
    lateinit var translationService: RealTranslationService

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the view tree's lifecycle, so it is torn down when
        // the fragment's view is destroyed rather than when the view is detached.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        setContent { JupiterTheme(translationService) { Content() } }
    }

    override fun getTheme(): Int = R.style.PasswordDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast assumes the base class builds a BottomSheetDialog; any other dialog type throws
        // ClassCastException here.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.behavior.apply {
            skipCollapsed = true
            // A peek height of the full screen height, with skipCollapsed set and hiding disabled,
            // leaves the sheet with no collapsed or hidden state to drag into.
            peekHeight = Resources.getSystem().displayMetrics.heightPixels
            state = BottomSheetBehavior.STATE_EXPANDED
            isHideable = false
        }
        return dialog
    }

    /** Reports a cancelled result to whoever listens for the password dialog key. */
    private fun onCancel() {
        setFragmentResult(
            "password-dialog-key",
            bundleOf(
                "password-dialog-result" to PasswordDialogResult.Cancelled
            )
        )
    }

    @Composable
    fun AppTheme.Content() {
        // One state object is shared by the field and the OK label so both see each keystroke;
        // remember keeps it across recompositions only.
        val password = remember { mutableStateOf("") }
        // A bound reference to the fragment's method, so dismiss requests and the Cancel label
        // both post the same Cancelled result.
        val onCancel: () -> Unit = this@PasswordDialogFragment::onCancel

        AlertDialog(
            onDismissRequest = onCancel,
            confirmButton = { PasswordLabelContent(password) },
            dismissButton = { CancelButtonContent(onCancel) },
            title = { TitleContent() },
            text = { PasswordFieldContent(password) },
            containerColor = colors.background.primary
        )
    }

    @Composable
    private fun AppTheme.PasswordLabelContent(password: MutableState<String>) {
        Text(
            text = string(R.string.ok),
            modifier = Modifier.clickable {
                // Uses the same key pair as onCancel; a listener on another key never receives it.
                // Typing "abc" and tapping OK posts Success("abc").
                setFragmentResult(
                    "password-dialog-key",
                    bundleOf(
                        "password-dialog-result" to PasswordDialogResult.Success(password.value)
                    )
                )
            },
            color = if (password.value.isNotBlank()) {
                colors.text.accent
            } else {
                colors.text.disabled
            },
            style = typography.button
        )
    }

    @Composable
    private fun AppTheme.CancelButtonContent(onCancel: () -> Unit) {
        Text(
            text = string(R.string.cancel),
            modifier = Modifier
                .clickable(onClick = onCancel)
                .padding(end = 8.dp),
            style = typography.button
        )
    }

    @Composable
    private fun AppTheme.TitleContent() {
        Text(
            text = string(R.string.activation_type_install_location_password),
            style = typography.title
        )
    }

    @Composable
    private fun AppTheme.PasswordFieldContent(password: MutableState<String>) {
        // Starts masked; this flag drives both the field's transformation and the toggle icon, so
        // the two always agree.
        val hidePassword = remember { mutableStateOf(true) }
        val hint = string(R.string.password)

        // The semantics test tag is the localized hint text, so tests that look it up depend on
        // the active translation.
        JupiterTextField(
            value = password.value,
            onValueChange = { password.value = it },
            modifier = Modifier
                .fillMaxWidth()
                .semantics { testTag = hint },
            trailingIcon = {
                VisibilityToggleContent(hidePassword)
            },
            visualTransformation = if (hidePassword.value) {
                PasswordVisualTransformation()
            } else {
                VisualTransformation.None
            },
            singleLine = true
        )
    }

    @Composable
    private fun VisibilityToggleContent(hidePassword: MutableState<Boolean>) {
        Icon(
            painter = painterResource(
                if (hidePassword.value) {
                    // The open-eye icon is shown while the text is masked, and the crossed-out one
                    // while it is visible.
                    R.drawable.ic_visibility
                } else {
                    R.drawable.ic_visibility_off
                }
            ),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .clickable { hidePassword.value = !hidePassword.value }
                .testTag("ToggleMaskPasswordButton")
        )
    }
}
