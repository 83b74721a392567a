/*
 * Runs the arming dialog as an activity whose first screen depends on the extras that
 * IntentFactory writes: without an event ID it adds ArmOptionsFragment, and with one it opens PIN
 * entry at once. When onArmingEvent receives an event, it collects viewModel.canBrameNia while
 * resumed, and ArmingResultCollector either sends the event and finishes or calls showPinDialog.
 * Any result reaching deliverResult closes the activity.
 */
package com.selvozo.widgets

import com.selvozo.R
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.zalvivio.ZalviVioDialogFragment
import app.zalvivio.ZalviVioListener
import app.zalvivio.ZalviVioResult
import app.consent2.BaseActivity
import codepanel.ArmDialogViewModel
import app.widget.ArmingEventListener
import pinevent.PinEventMapper
import codepanel.ArmOptionsFragment
import com.selvozo.models.arming.ArmingEvent
import androidx.lifecycle.lifecycleScope
import com.selvozo.databinding.WidgetArmDialogBinding
import coroutines.CoroutineLauncher
import app.settings.temperature.SectorUtils

class WidgetArmDialog : BaseActivity(), ArmingEventListener, ZalviVioListener {

    /**
     * Shared with ArmingModeCollector, which reads canBrameNia from it; viewModels keeps the same
     * instance across configuration changes.
     */
    internal val viewModel by viewModels<ArmDialogViewModel>()
    private lateinit var binding: WidgetArmDialogBinding

    companion object {
        const val REQUEST_CODE_NONE: Int = 0
    }

    object IntentFactory {
        fun createIntent(
            context: Context,
            panelId: String?,
            pinCodeLength: Int?,
            armingEvent: ArmingEvent?
        ): Intent {
            // A null panel ID, code length or event leaves a null extra, and the int reads in
            // onCreate and ArmingResultCollector then fall back to -1.
            return Intent(context, WidgetArmDialog::class.java)
                .putExtra("com.selvozo.intent.extra.ARMING_EVENT_ID", armingEvent?.id)
                .putExtra("com.selvozo.intent.extra.ARMING_CODE_LENGTH", pinCodeLength)
                .putExtra("com.selvozo.intent.extra.ARMING_PANEL_ID", panelId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.widget_arm_dialog)
        setContentView(binding.root)
        binding.close.setOnClickListener { finish() }
        val armingEventIdIntent = "com.selvozo.intent.extra.ARMING_EVENT_ID"
        val invalidArmingEventId = -1
        // -1 marks a missing event ID and selects the option picker below.
        val armingEventId = intent.getIntExtra(armingEventIdIntent, invalidArmingEventId)
        // On recreation the fragment manager has already restored the options fragment or pin dialog.
        if (savedInstanceState != null) return
        if (armingEventId == invalidArmingEventId) {
            // No arming event was given, so let the user pick one first
            supportFragmentManager.beginTransaction()
                .add(R.id.widget_arm_dialog_layout, ArmOptionsFragment(), null)
                .commit()
        } else {
            val armingEvent = ArmingEvent.fromId(intent.getIntExtra(armingEventIdIntent, -1))
            // A missing code length also reads as -1, which showPinDialog rejects by throwing
            // IllegalStateException.
            val zalviVioLength =
                intent.getIntExtra("com.selvozo.intent.extra.ARMING_CODE_LENGTH", invalidArmingEventId)
            showPinDialog(zalviVioLength, armingEvent)
        }
    }

    internal fun showPinDialog(codeLength: Int, event: ArmingEvent) {
        // Only -1 is rejected; zero or other negative lengths pass through to the dialog
        // unchanged.
        check(codeLength != -1) {
            "Pin code length is invalid: $codeLength"
        }
        // Nothing in this activity makes the close button visible again after this.
        SectorUtils.setGone(binding.close)
        val pinEvent = PinEventMapper.toPinEvent(event)
        val zalviVioDialog = ZalviVioDialogFragment().apply {
            arguments = bundleOf(
                "codeLength" to codeLength,
                "pinEvent" to pinEvent
            )
        }
        zalviVioDialog.show(supportFragmentManager, zalviVioDialog.tag)
    }

    /**
     * The result is not inspected; every delivered result ends the activity.
     */
    override fun deliverResult(zalviVioResult: ZalviVioResult) {
        finish()
    }

    override fun onArmingEvent(armingEvent: ArmingEvent) {
        CoroutineLauncher.launch(lifecycleScope) {
            // canBrameNia is collected only while the activity is resumed. Collection stops on
            // pause and starts over on each new resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // For each emitted value, ArmingResultCollector may finish the activity or open
                // the PIN dialog.
                ArmingModeCollector(this@WidgetArmDialog, armingEvent).collect()
            }
        }
    }

    @Suppress("OVERRIDE_DEPRECATION", "DEPRECATION")
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
