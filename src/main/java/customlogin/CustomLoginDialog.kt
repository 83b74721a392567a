/*
 * Shows an alert dialog with an e-mail field above a password field. The sign-in button reads both
 * texts at the moment of the click and passes them to the hosting StartActivity's view model. The
 * cancel button has no listener, so it only closes the dialog.
 */
package customlogin

import android.app.Dialog
import android.os.Bundle
import android.text.InputType
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.selvozo.R
import com.selvozo.ui.start.StartActivity

/**
 * Sign-in with e-mail and password in the app (LoginType.CUSTOM_LOGIN), instead of the web login;
 * the start screen's view model sends them to Auth0.
 */
class CustomLoginDialog : DialogFragment() {

    /**
     * The fields are created again each time the dialog is built, so typed text does not carry
     * over to a new dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val email = EditText(context).apply {
            setHint(R.string.custom_login_email)
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        }
        // The password input variation hides the typed characters.
        val password = EditText(context).apply {
            setHint(R.string.password)
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        val fields = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(email)
            addView(password)
        }
        // This cast throws unless the dialog is shown from a StartActivity. The click handler
        // captures the two fields built above.
        return AlertDialog.Builder(context)
            .setTitle(R.string.common_signInButton)
            .setView(fields)
            .setPositiveButton(R.string.common_signInButton) { _, _ ->
                (requireActivity() as StartActivity).viewModel.loginWithPassword(
                    email.text.toString(),
                    password.text.toString(),
                )
            }
            .setNegativeButton(R.string.cancel, null)
            .create()
    }

    companion object {
        /**
         * A fixed name for this dialog.
         */
        const val TAG = "CustomLoginDialog"
    }
}
