/*
 * Saves a lock's label, sound level and chime mode through the activity's use case while a loader
 * is shown. On success it finishes the activity. On failure it hides the loader and shows the API
 * error.
 */
package app.locks2

import app.ixrivia.SaveDoorLockSettingsUseCase
import result.Result
import app.settings.temperature.setGone
import app.settings.temperature.setVisible
import app.ui.binding.VolumeFormBindingBase
import com.selvozo.domain.panel.model.locks.SoundLevelModel
import com.selvozo.tc.ui.settings.locks.LockSettingsActivity

suspend fun saveLockSettings(
    binding: VolumeFormBindingBase,
    activity: LockSettingsActivity,
    soundLevel: SoundLevelModel,
    lockCode: String,
    lockLabel: String,
    chimeEnabled: Boolean
) {
    binding.settingsLockLoader.setVisible()
    // The PIN comes from the current login. toggleChimeAsWell is always true here, and the last
    // positional argument is null.
    val result = activity.saveLockSettingsUseCase(
        SaveDoorLockSettingsUseCase.SaveSettingsParams(
            pinCode = activity.getLogin().pinCode,
            id = lockCode,
            label = lockLabel,
            soundLevel = soundLevel,
            chimeMode = chimeEnabled,
            toggleChimeAsWell = true,
            null
        )
    )

    when (result) {
        is Result.Success -> activity.finish()
        is Result.Failure -> {
            // Only the failure path hides the loader, because on success the activity finishes.
            binding.settingsLockLoader.setGone()
            activity.showApiError(result.a)
        }
    }
}
