/*
 * Handles the result of loading lock languages. On success it fills the fragment's language
 * dropdown, preselects the reported language and shows the dropdown. On failure it sends the error
 * to the fragment. After either branch it hides the language loader.
 */
package app.locks2

import result.Result
import app.settings.temperature.setGone
import app.settings.temperature.setVisible
import app.ui.binding.ListScreenBindingBase
import app.ui.common.LanguageOption
import com.selvozo.models.LockLanguages
import com.selvozo.models.error.ApiError
import com.selvozo.models.error.SmsCodeError
import com.selvozo.tc.ui.settings.locks.LocksSettingsFragment

class LanguagesLoadedCallback(
    val binding: ListScreenBindingBase,
    val fragment: LocksSettingsFragment
) : Function1<Result<SmsCodeError, LockLanguages>, Unit> {
    override fun invoke(result: Result<SmsCodeError, LockLanguages>) {
        // On failure, an invalid SMS code gets its own message, and any other error is cast to
        // ApiError for the generic display.
        when (result) {
            is Result.Success -> {
                // The dropdown comes from the fragment's own binding, but the loader hidden at the
                // end comes from the binding passed in.
                val b = fragment.getBinding()
                val ctx = fragment.getContext()

                // With no context nothing is filled or shown, but the loader is still hidden
                // below.
                if (ctx != null) {
                    val language = result.a
                    // A null language list gives an empty dropdown.
                    val list = language.languages?.map { LanguageOption(fragment.requireContext(), it) }
                        ?: mutableListOf()
                    b.languageDropdown.setItems(list)

                    // The current selection is left unchanged when none is reported.
                    language.selected?.let {
                        b.languageDropdown.setSelectedItem(it)
                    }

                    b.languageDropdown.setVisible()
                }
            }
            is Result.Failure -> when (val error = result.a) {
                is SmsCodeError.InvalidSmsCode -> fragment.showInvalidSmsCodeError()
                else -> fragment.showApiError(error as ApiError)
            }
        }

        binding.languageLoader.setGone()
    }
}
