/*
 * Shows a title-less dialog confirming that the account was deleted. Its secondary text is filled
 * with a translated message that embeds the terms of service string, and its primary text gets a
 * ScreenClickListener built from this fragment and 2.
 */
package app.ui.deleteaccount

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import app.localstore.RealTranslationService
import app.ui.listeners.ScreenClickListener
import com.selvozo.tc.R
import androidx.databinding.DataBindingUtil
import app.ui.binding.AccountRemoveSuccessBinding
import dagger.hilt.android.AndroidEntryPoint
import com.selvozo.utils.android.views.ViewBindingProperty as viewBinding
import javax.inject.Inject

@AndroidEntryPoint
class DeleteAccountSuccessfulFragment : HiltDeleteAccountSuccessfulFragment() {

    @Inject
    lateinit var translationService: RealTranslationService

    private val binding by viewBinding(BindingFactory.BINDING_FACTORY, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DismissableDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            // getFormattedString receives the message resource id and the already resolved terms
            // of service text as its format argument.
            secondaryText.text = translationService.getFormattedString(
                R.string.app_delete_account_message,
                getString(R.string.termsofservice)
            )
            primaryText.setOnClickListener(
                ScreenClickListener(
                    this@DeleteAccountSuccessfulFragment,
                    2,
                ),
            )
        }
    }

    private class BindingFactory : (View) -> AccountRemoveSuccessBinding {

        /**
         * Throws when the view is not the root of a data-binding layout, because bind then returns
         * null and the !! rejects it.
         */
        override fun invoke(view: View): AccountRemoveSuccessBinding =
            DataBindingUtil.bind<AccountRemoveSuccessBinding>(view)!!

        companion object {
            val BINDING_FACTORY = BindingFactory()
        }
    }

    companion object
}
