/*
 * Shows one door lock as a slider row. The constructor binds the label and passes user toggles to
 * the ProductActionHandler. setLoading swaps the progress bar for the slider and label. setStatus
 * picks this lock out of a fresh list by serial to set the slider state, accessibility text and
 * status label, or falls back to the shared error view.
 */
package app.products.ui

import android.content.Context
import android.view.LayoutInflater
import logging.Logger
import app.ui.binding.LoadingItemBinding
import app.settings.temperature.setGone
import app.settings.temperature.setGoneIf
import app.settings.temperature.setVisible
import com.selvozo.domain.panel.model.locks.LockModel
import com.selvozo.tc.R
import com.selvozo.tc.ui.controls.Slider

class LockItem(context: Context,
               lock: LockModel,
               private val productActionHandler: ProductActionHandler) : ProductItem(context) {
    private val lockSerial: String
    val slider: Slider get() = binding.slider
    /**
     * Initialised before the init block runs, because property initialisers and init blocks
     * execute in declaration order.
     */
    internal var binding: LoadingItemBinding = LoadingItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        lockSerial = lock.serial ?: ""
        binding.txtMax.text = lock.label
        initListeners()
    }

    override fun setLoading(loading: Boolean) {
        Logger.debug("setLoading $loading")
        binding.slider.setGoneIf(!loading)
        binding.txtLabel.setGoneIf(!loading)
        binding.progressBar.setGoneIf(loading)
    }

    fun setStatus(result: List<LockModel>) {
        binding.progressBar.setGone()
        val doorLock = result.find { it.serial == lockSerial }
        // A lock that is absent from the list, or reports neither locked nor unlocked, gets the
        // generic error view from ProductItem.
        if (doorLock == null || (!doorLock.isLocked && !doorLock.isUnlocked)) {
            setError(binding)
            return
        }
        binding.slider.setVisible()
        binding.slider.setState(doorLock.isLocked)
        binding.slider.contentDescription =
            getTranslatedString(if (doorLock.isLocked) R.string.lock_item_is_locked_0819 else R.string.lock_item)
        binding.txtLabel.setVisible()
        binding.txtLabel.text =
            getTranslatedString(if (doorLock.isLocked) R.string.lock_item_is_locked else R.string.lock_item_081a)
    }

    private fun initListeners() {
        binding.slider.setOnStateChangeListener(object : Slider.OnStateChangeListener {
            // Only forwards the new state; the view itself does not enter loading here.
            override fun onStateChanged(state: Boolean) = productActionHandler.onLockToggled(state)
        })
    }
}
