/*
 * Shows DalsaTroDialog and turns its outcome into a consent update. The dialog's result arrives
 * through the fragment result key at DalsaTroCallback. A pin check started through
 * validatePinRoutine runs UpdateConsentCoroutine in lifecycleScope when it returns RESULT_OK.
 * finishWithBranding hands off to the video app for the logged-in user and closes this screen.
 */
package com.selvozo.tc.ui

import android.content.Intent
import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

import app.branding.Branding
import app.handlers.ActivityInjector
import app.consent2.LegacyDalsaTroContextListener
import app.consent2.DalsaTroCallback
import app.consent2.UpdateConsentCoroutine
import app.settings3.ArcDalsaTroUseCase

import com.selvozo.tc.ui.settings.dalsatro.DalsaTroDialog
import com.selvozo.R

class LegacyDalsaTroActivity : ActivityInjector(R.string.screen_callback_item3, 9) {
        lateinit var binding: ArcDalsaTroUseCase
        lateinit var branding: Branding
        /**
         * Assigned in onCreate because activity result launchers cannot be registered once the
         * activity has started.
         */
        lateinit var validatePinRoutine: ActivityResultLauncher<Intent>
        lateinit var consent: DalsaTroDialog.Consent

    init {
        injected = false
        addOnContextAvailableListener(LegacyDalsaTroContextListener(this))
    }

    fun finishWithBranding() {
        branding.launchVideoApp(this, login.username)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.legacy_dalsa_tro_activity_set_content_view)
        // A verified pin sends the consent chosen in the dialog.
        validatePinRoutine = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) lifecycleScope.launch { UpdateConsentCoroutine(this@LegacyDalsaTroActivity)() }
        }
        // Registered before the dialog is shown; the key string ties its result to
        // DalsaTroCallback.
        supportFragmentManager.setFragmentResultListener("video-consent-dialog-result", this, DalsaTroCallback(this))
        // Shown only on a fresh start; after recreation the fragment manager restores the dialog
        // itself, so showing it again would create a duplicate.
        if (savedInstanceState == null) DalsaTroDialog().show(supportFragmentManager, null)
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
