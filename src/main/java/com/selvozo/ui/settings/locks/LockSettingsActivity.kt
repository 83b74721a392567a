/*
 * Shows the settings of one lock passed in the launching intent, and offers a way into the control
 * panel screen. onCreate sets the content view and wires the button. onResume fills the views from
 * the intent extra each time the screen resumes, and closes the screen if no lock is present.
 * Whatever the control panel returns, this screen closes as well.
 */
package com.selvozo.ui.settings.locks

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.selvozo.models.Lock
import com.selvozo.sectoralarm.R
import app.consent2.TitledActivity as BaseActivity
import kotlin.LazyThreadSafetyMode
import com.selvozo.databinding.SettingsLockBinding
import logging.Logger

class LockSettingsActivity : BaseActivity(R.string.lock_settings) {

    /**
     * Inflated on first access, which is setContentView in onCreate. NONE skips locking because
     * only lifecycle callbacks touch it, and they run on the main thread.
     */
    private val binding: SettingsLockBinding by lazy(LazyThreadSafetyMode.NONE) {
        SettingsLockBinding.inflate(layoutInflater)
    }


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.goToControlPanel.setOnClickListener {
            val intent = Intent(this, ControlPanelActivity::class.java)
            startActivityForResult(intent, MANAGE_USER_REQUEST_CODE)
        }
    }

    override fun onResume() {
        super.onResume()
        // The safe cast yields null both when the extra is absent and when it holds some other
        // Parcelable type, so either case ends the screen below.
        val lock = intent.getParcelableExtra<Parcelable>("extra_lock") as? Lock

        if (lock == null) {
            finish()
            return
        }

        // The serial view is missing in some layout variants; nothing is filled in then
        binding.lockSettings?.apply {
            text = lock.serial
            binding.lockLabel.text = lock.label

            binding.autoLockSwitch.setState(lock.autoLockEnabled)

            val translator = translator()
            val soundLevelList = arrayListOf(
                Lock.VolumeLevel(Lock.SoundLevel.DISABLED, translator.translate(R.string.off)),
                Lock.VolumeLevel(Lock.SoundLevel.LOW, translator.translate(R.string.low)),
                Lock.VolumeLevel(Lock.SoundLevel.HIGH, translator.translate(R.string.high))
            ).apply { binding.lockSoundLevel.setItems(this) }
            // find compares each entry's id to the lock's level. A level of LOW selects the "low"
            // entry, while any level outside the three listed selects a placeholder UNKNOWN entry
            // with an empty label.
            binding.lockSoundLevel.setSelectedItem(soundLevelList.find { it.id == lock.soundLevel }
                ?: Lock.VolumeLevel(Lock.SoundLevel.UNKNOWN, ""))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger.error("onActivityResult $resultCode")

        // Only result code 102 is forwarded to whoever started this activity, and setResult must
        // run before finish for the caller to receive it. Every other code still closes the
        // screen, with no result set.
        if (resultCode == 102) {
            setResult(102)
        }
        finish()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
