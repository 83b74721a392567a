/*
 * Shows the directions step of the wizard. Each time the screen resumes, it hides the input and
 * the next button behind a loader and fetches the stored directions from repository(). It then
 * either handles an invalid PIN, shows the error, or reveals the input prefilled with the returned
 * note. The next button's click handling is delegated to DirectionsNextClickListener, which
 * receives this activity.
 */
package com.selvozo.ui.wizard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.consent2.TitledActivity as BaseActivity
import com.selvozo.sectoralarm.R
import databinding.WizardDirectionsBinding
import com.selvozo.common.hide
import com.selvozo.common.show
import listeners.DirectionsNextClickListener

class WizardDirectionsActivity : BaseActivity(R.string.directions) {

    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so this must only be read on the main
     * thread; onCreate reads it first to get root.
     */
    val binding: WizardDirectionsBinding by lazy(LazyThreadSafetyMode.NONE) {
        WizardDirectionsBinding.inflate(layoutInflater)
    }

    companion object {

        fun createIntent(context: Context): Intent {
            return Intent(context, WizardDirectionsActivity::class.java)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) = with(binding) {
        super.onCreate(savedInstanceState)
        setContentView(root)

        nextButton.setOnClickListener(DirectionsNextClickListener(this@WizardDirectionsActivity, 11))

        directionsWhatHint.text = localizedString(R.string.location_info)
    }

    override fun onResume(): Unit = with(binding) {
        super.onResume()

        // The input and button stay hidden until the fetch succeeds, so the user cannot move on
        // while the directions are not yet loaded.
        directionLoader.show()
        directionsInput.hide()
        nextButton.hide()

        this@WizardDirectionsActivity.lifecycleScope.launchWhenStarted {
            val status = repository().getDirections()
            directionLoader.hide()
            when {
                status.hasInvalidPin -> handleInvalidPin()
                status.hasError -> showError(status)
                else -> {
                    directionsInput.show()
                    nextButton.show()

                    // A null note leaves whatever text the field already holds.
                    status.note?.let {
                        directionsInput.setText(it)
                    }
                }
            }
        }
    }
}
