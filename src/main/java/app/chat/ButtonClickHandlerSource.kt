package app.chat

import android.os.Parcelable
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.contacts.getTrimmedText
import app.locks2.saveLockSettings
import app.wifi.settings.AppUtils
import com.selvozo.domain.panel.model.locks.LockModel
import com.selvozo.domain.panel.model.locks.SoundLevelModel
import com.selvozo.domain.panel.model.locks.VolumeLevelModel
import com.selvozo.tc.R
import com.selvozo.tc.ui.controls.state
import com.selvozo.tc.ui.settings.locks.LockSettingsActivity
import java.util.regex.Pattern
import kotlinx.coroutines.launch

/**
 * Source form of the R8-merged ButtonClickHandler.java (kept out, as given: its other kinds need classes that stay out,
 * and the TC PIN pad's and account's kinds are written in place in VerifyPin and AccountActivity): of its kinds, the
 * built code makes the default one, the save button of a TC door lock's settings (LockSettingsActivity). The name must
 * hold 1 to 12 Latin-1 characters, each fault with the code's message on the field; then the lock's name, auto-lock
 * and volume are saved.
 */
class ButtonClickHandler(private val kind: Int, private val owner: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            else -> saveLock(owner as LockSettingsActivity)
        }
    }

    private fun saveLock(activity: LockSettingsActivity) {
        val binding = activity.bindingLazy.value
        val input = binding.nameInput
        val translations = activity.translationService
        val name = input.getTrimmedText()
        // Empty and non-Latin-1 names get different messages; the length is checked only after.
        val valid = name.isNotEmpty() && Pattern.matches("^[\u0000-\u00ff]*$", name)
        if (!valid) {
            AppUtils.setErrorFromService(input, if (name.isEmpty()) R.string.form_utils else R.string.form_utils_07db, translations)
            return
        }
        if (name.length > 12) {
            AppUtils.setErrorFromService(input, R.string.button_click_handler_set_error_from_service, translations)
            return
        }
        AppUtils.clearError(input)
        // The volume stays UNKNOWN unless a level is picked; a missing lock is saved with an empty serial.
        val soundLevel = (binding.dropDownList.selectedItem as? VolumeLevelModel)?.id ?: SoundLevelModel.UNKNOWN
        @Suppress("DEPRECATION")
        val serial = (activity.intent.getParcelableExtra<Parcelable>("extra_lock") as? LockModel)?.serial.orEmpty()
        val autoLock = binding.slider.state
        activity.lifecycleScope.launch { saveLockSettings(binding, activity, soundLevel, serial, name, autoLock) }
    }
}
