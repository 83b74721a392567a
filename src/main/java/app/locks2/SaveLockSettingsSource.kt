package app.locks2

import app.ixrivia.SaveDoorLockSettingsDependencies
import app.ixrivia.saveDoorLockSettings
import app.settings.temperature.setGone
import app.settings.temperature.setVisible
import app.ui.binding.VolumeFormBindingBase
import com.selvozo.domain.panel.model.locks.SoundLevelModel
import com.selvozo.tc.ui.settings.locks.LockSettingsActivity
import kotlinx.coroutines.withContext
import result.Result

/**
 * Source form of SaveLockSettingsContinuation.kt (kept out: it names a save use case and parameters that no version
 * holds) through the activity's SaveDoorLockSettingsDependencies, which sends SetLockSettings with the login's SMS code:
 * the lock's name, volume and auto-lock (the slider), the panel fetched again after. The loader shows while it runs;
 * on success the screen ends, on failure the loader hides and the error shows.
 */
suspend fun saveLockSettings(
    binding: VolumeFormBindingBase,
    activity: LockSettingsActivity,
    soundLevel: SoundLevelModel,
    lockCode: String,
    lockLabel: String,
    chimeEnabled: Boolean
) {
    binding.settingsLockLoader.setVisible()
    val dependencies = activity.settingsDelegate
    val params = SaveDoorLockSettingsDependencies.SaveSettingsParams(
        smsCode = activity.login.pinCode.orEmpty(),
        serial = lockCode,
        label = lockLabel,
        soundLevel = soundLevel,
        autoLock = chimeEnabled,
        refreshPanel = true,
        language = null,
    )
    when (val result = withContext(dependencies.dispatcher) { dependencies.saveDoorLockSettings(params) }) {
        is Result.Success -> activity.finish()
        is Result.Failure -> {
            binding.settingsLockLoader.setGone()
            activity.showApiError(result.error)
        }
    }
}
