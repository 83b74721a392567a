/*
 * Presents a titleless dialog over the password-for-account layout with its own theme, and
 * dismisses it when either the logo image or the password area is tapped.
 */
package app.consent2

import android.os.Bundle
import android.view.View
import com.selvozo.utils.android.views.viewBinding
import app.localstore.RealTranslationService
import com.selvozo.tc.R
import com.selvozo.tc.databinding.PasswordDialogForAccountBinding
import javax.inject.Inject

class PasswordDialogFragment : InjectableLayoutFragment() {

    @Inject
    lateinit var viewModelFactory: RealTranslationService

    private val binding by viewBinding(PasswordDialogForAccountBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so that STYLE_NO_TITLE and the
        // theme take effect.
        setStyle(
            STYLE_NO_TITLE,
            R.style.PasswordDialogTheme
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val dialogBinding = binding

        dialogBinding.logoImage.setOnClickListener {
            dismiss()
        }

        dialogBinding.passwordArea.setOnClickListener {
            dismiss()
        }
    }

    companion object
}
