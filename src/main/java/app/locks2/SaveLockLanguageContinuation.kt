package app.locks2

import app.ixrivia.SaveLockLanguageUseCase
import app.settings.temperature.setGone
import app.settings.temperature.setVisible
import app.ui.binding.ListScreenBindingBase
import app.ui.common.LanguageOption
import com.selvozo.tc.ui.settings.locks.LocksSettingsFragment
import result.Result

suspend fun saveSelectedLanguage(
    binding: ListScreenBindingBase,
    fragment: LocksSettingsFragment,
    language: LanguageOption
) {
    // Sends the login's PIN code with the chosen option's item.
    binding.locksLoader.setVisible()
    val result = fragment.saveLockLanguageUseCase(
        SaveLockLanguageUseCase.SaveLanguageParams(
            fragment.getLogin().pinCode,
            language.item
        )
    )

    // Hidden once the call returns, whatever its result; a failure is then shown as an API error.
    binding.locksLoader.setGone()
    if (result is Result.Failure) fragment.showApiError(result.error)
}
