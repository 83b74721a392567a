/*
 * Shows one lock as a product row with a slider. Moving the slider hands the listener this item
 * and a Lock or Unlock command for the lock's serial. setStatus later matches the reported lock
 * list by that serial and sets the slider and status text. setLoading switches between the loader
 * and those controls.
 */
package com.selvozo.ui.panel.products

import android.content.Context
import android.view.LayoutInflater
import com.selvozo.R
import com.selvozo.common.hide
import app.settings.temperature.setVisible
import com.selvozo.common.show
import com.selvozo.data.commands.CodeCommand
import com.selvozo.databinding.PanelProductItemBinding
import com.selvozo.models.Lock
import com.selvozo.models.Locks
import com.selvozo.ui.controls.Slider
import logging.Logger

class LockItem(
    context: Context,
    lock: Lock,
    private var lockClickedListener: ((LockItem, CodeCommand) -> Unit)? = null
) : ProductItem(context) {
    internal var binding = PanelProductItemBinding.inflate(LayoutInflater.from(context), this, true)
    private val serial: String

    val slider: Slider
        get() = binding.switchButton

    init {
        // A null serial is stored as an empty string, and both the commands and the status
        // matching use that stored value.
        this.serial = lock.serial ?: ""
        binding.text1.text = lock.label
        binding.switchButton.setOnStateChangeListener { isChecked ->
            if (isChecked) {
                lockClickedListener?.invoke(this, CodeCommand.Locking.Lock(lockSerial = serial))
            } else {
                lockClickedListener?.invoke(this, CodeCommand.Locking.Unlock(lockSerial = serial))
            }
        }
    }

    fun setStatus(result: Locks) {
        val binding = binding
        binding.productLoader.hide()
        if (result.hasError) {
            binding.status.show()
            binding.status.text = translate(R.string.unknown)
        } else {
            val lock = result.firstOrNull { it.serial == serial }
            // If the serial is not in the result, or the lock reports neither locked nor unlocked,
            // setError hides the slider and shows "unknown".
            if (lock != null && (lock.isLocked() || lock.isUnlocked())) {
                binding.switchButton.show()
                binding.switchButton.setState(lock.isLocked())
                // The content description names the action a toggle would take, so a locked lock
                // reads "unlock".
                binding.switchButton.contentDescription = translate(if (lock.isLocked()) R.string.unlock else R.string.lock)
                binding.status.show()
                binding.status.text = translate(if (lock.isLocked()) R.string.locked else R.string.unlocked)
            } else {
                setError(binding)
            }
        }
    }

    override fun setLoading(loading: Boolean) {
        val binding = binding
        Logger.d("LockItem: setLoading $loading")
        // The loader and the slider/status pair are always shown exclusively of each other.
        binding.switchButton.setVisible(!loading)
        binding.status.setVisible(!loading)
        binding.productLoader.setVisible(loading)
    }
}
