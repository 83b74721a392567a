/*
 * Shows one lock's settings form, filled from the LockModel passed as the "extra_lock" intent
 * extra. onCreate inflates the binding and attaches a ButtonClickHandler to the save button.
 * onResume refills serial, label, auto-lock switch and a three-entry sound-level dropdown on every
 * resume, or finishes if no LockModel was passed. When an activity started from here returns,
 * onActivityResult passes result code 102 back to this activity's caller and then finishes.
 */
package com.selvozo.tc.ui.settings.locks

import app.chat.ButtonClickHandler
import app.handlers.ActivityInjector
import app.ixrivia.SaveDoorLockSettingsDependencies
import logging.Logger
import app.ui.binding.VolumeFormBindingBase
import com.selvozo.domain.panel.model.locks.LockModel
import com.selvozo.domain.panel.model.locks.SoundLevelModel
import com.selvozo.domain.panel.model.locks.VolumeLevelModel
import com.selvozo.tc.R
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LockSettingsActivity : ActivityInjector(R.style.AppTheme_OneActivity, 18) {

    companion object {
        const val NONE_RESULT = 0
    }

    @Inject
    lateinit var settingsDelegate: SaveDoorLockSettingsDependencies

    /**
     * Inflated on first access in onCreate and reused by onResume; NONE skips locking, and both
     * shown accesses run in main-thread lifecycle callbacks.
     */
    internal val bindingLazy = lazy(LazyThreadSafetyMode.NONE) {
        VolumeFormBindingBase.inflate(
            this.layoutInflater
        )
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        Logger.log("onActivityResult $resultCode")

        // Only 102 is passed back; any other code leaves this activity's result at its default
        // (RESULT_CANCELED) before finishing.
        if (resultCode == 102) {
            setResult(102)
        }

        // Finishes for every result code, so returning from the started activity always closes
        // this screen as well.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = bindingLazy.value
        setContentView(binding.root)

        binding.saveButton.setOnClickListener(ButtonClickHandler(3, this))
    }

    override fun onResume() {
        super.onResume()

        // A missing extra gives null, and the as? cast also turns any other Parcelable type into
        // null, so both cases go to finish().
        val lockOptional = intent.getParcelableExtra<Parcelable>("extra_lock")
        val lock = lockOptional as? LockModel

        if (lock != null) {
            val binding = bindingLazy.value
            binding.textView.text = lock.serial

            binding.nameInput.setText(lock.label)

            binding.slider.setState(lock.isAutoLockEnabled)

            val translationService = this.translationService

            val items = arrayListOf(
                VolumeLevelModel(SoundLevelModel.DISABLED, translationService.getStringById(R.string.disable__text)),
                VolumeLevelModel(SoundLevelModel.LOW, translationService.getStringById(R.string.text_volume_low)),
                VolumeLevelModel(SoundLevelModel.HIGH, translationService.getStringById(R.string.text_volume_high)),
            )
            binding.dropDownList.setItems(items)

            // Example: soundLevel LOW matches the second entry and selects it; a level outside the
            // three entries gets a placeholder with UNKNOWN and an empty label, which is not in
            // the list.
            val selectedItem = items.firstOrNull {
                it.id == lock.soundLevel
            } ?: VolumeLevelModel(SoundLevelModel.UNKNOWN, "")

            binding.dropDownList.selectedItem = selectedItem

        } else {
            finish()
        }
    }
}
