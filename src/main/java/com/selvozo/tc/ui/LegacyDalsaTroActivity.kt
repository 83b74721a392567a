package com.selvozo.tc.ui

import android.os.Bundle

import androidx.constraintlayout.compose.w_2

import app.branding.Branding
import app.state2.g_2
import h.c_2
import app.handlers.ActivityInjector
import app.consent2.LegacyDalsaTroContextListener
import app.consent2.DalsaTroCallback
import app.settings3.ArcDalsaTroUseCase

import com.selvozo.tc.ui.settings.dalsatro.DalsaTroDialog

class LegacyDalsaTroActivity : ActivityInjector(2132019294, 9) {
        lateinit var binding: ArcDalsaTroUseCase
        lateinit var branding: Branding
        lateinit var consentLauncher: g_2
        lateinit var consent: DalsaTroDialog.Consent

    init {
        injected = false
        t(LegacyDalsaTroContextListener(this))
    }

    fun finishWithBranding() {
        // Launches before finishing, while this activity is still a usable context.
        branding.launchVideoApp(this, login.username)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(2131558509)
        consentLauncher = v(w_2(this), c_2()) as g_2
        // Registered before the dialog is shown; the key string ties its result to
        // DalsaTroCallback.
        w().c0("video-consent-dialog-result", this, DalsaTroCallback(this))
        DalsaTroDialog().w0(w(), null)
    }
}
