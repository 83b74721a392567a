/*
 * Shows a title-less dialog for a failed account deletion and binds its layout through data
 * binding. The secondary text gets a ClickActionListener built with 3 and this fragment, and the
 * primary text gets a DialogClickListener built with 4 and this fragment.
 */
package app.ui.deleteaccount

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import app.ui.listeners.DialogClickListener
import com.selvozo.tc.R
import androidx.databinding.DataBindingUtil
import app.ui.binding.AccountRemoveBinding
import dagger.hilt.android.AndroidEntryPoint
import com.selvozo.utils.android.views.ViewBindingProperty as viewBinding
import ui.callbacks.ClickActionListener

@AndroidEntryPoint
class DeleteAccountFailedFragment : HiltDeleteAccountFailedFragment() {

    private val binding by viewBinding(BindingFactory.BINDING_FACTORY, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here, before the dialog is created, so that the no-title style and the
        // theme apply to it.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DismissableDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            secondaryText.setOnClickListener(
                ClickActionListener(
                    3,
                    this@DeleteAccountFailedFragment,
                ),
            )
            primaryText.setOnClickListener(
                DialogClickListener(
                    4,
                    this@DeleteAccountFailedFragment,
                ),
            )
        }
    }

    private class BindingFactory : (View) -> AccountRemoveBinding {

        /**
         * DataBindingUtil.bind returns null when the view is not the root of a data-binding
         * layout, and the !! turns that case into a NullPointerException.
         */
        override fun invoke(view: View): AccountRemoveBinding =
            DataBindingUtil.bind<AccountRemoveBinding>(view)!!

        companion object {
            val BINDING_FACTORY = BindingFactory()
        }
    }

    companion object
}
