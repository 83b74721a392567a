/*
 * Shows the terms in a web view and lets the user accept them once the checkbox is ticked. The
 * bottom panel appears only after the scroll view reaches its end. A scroll listener watches for
 * this; it is attached in onResume, removed in onPause, and also removed once the end is reached.
 * Accepting runs TermsAcceptJob in lifecycleScope, and any activity result delivered here closes
 * the screen.
 */
package com.selvozo.tc.ui

import android.content.Intent
import android.os.Bundle
import android.view.ViewTreeObserver

import androidx.activity.viewModels

import app.ui.binding.TermsBinding
import app.handlers.ActivityInjector
import app.paging.OnboardingApi.Companion.setupWebView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.consent2.TermsAcceptJob
import app.consent2.TermsContextListener
import app.consent2.TermsViewModel
import app.settings.temperature.setGoneIf
import app.settings.temperature.setVisible
import app.settings.temperature.setGone
import app.settings.temperature.invisible

import kotlin.LazyThreadSafetyMode
import com.selvozo.R

class TermsActivity : ActivityInjector(R.string.diy_info_activity_activity_injector, 10), ViewTreeObserver.OnScrollChangedListener {

    val binding: TermsBinding by lazy(LazyThreadSafetyMode.NONE) { TermsBinding.inflate(layoutInflater) }
    val viewModel: TermsViewModel by viewModels()

    init {
        injected = false
        addOnContextAvailableListener(TermsContextListener(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        with(binding) {
            super.onCreate(savedInstanceState)
            setContentView(binding.root)

            agreeButton.setOnClickListener {
                if (!termsCheck.isChecked) {
                    Toast.makeText(this@TermsActivity, R.string.form_click_listener, Toast.LENGTH_SHORT).show()
                } else {
                    // Hidden before the job starts, so the button can't be tapped again meanwhile.
                    termsCheck.invisible()
                    agreeButton.setGone()
                    termsLoader.setVisible()
                    lifecycleScope.launch { TermsAcceptJob(this@TermsActivity)() }
                }
            }
            // The terms.diy extra, false when absent, is passed to setGoneIf to decide whether
            // diyInfo is hidden.
            diyInfo.setGoneIf(intent.getBooleanExtra("terms.diy", false))

            webView.apply {
                setupWebView {}
                // orEmpty keeps a null termsUrl from reaching loadUrl.
                loadUrl(login.termsUrl.orEmpty())
            }
        }
    }

    override fun onPause() {
        super.onPause()
        binding.contentScroll.viewTreeObserver.removeOnScrollChangedListener(this)
    }

    override fun onResume() {
        super.onResume()
        binding.contentScroll.viewTreeObserver.addOnScrollChangedListener(this)
    }

    // Shows the bottom panel once the terms have been scrolled to the end
    override fun onScrollChanged() {
        // A positive argument checks downward scrolling only, so this is true once the bottom is
        // reached; the sign, not the size 10, sets the direction.
        if (!binding.contentScroll.canScrollVertically(10)) {
            binding.contentScroll.viewTreeObserver.removeOnScrollChangedListener(this)
            binding.bottom.setVisible()
        }
    }
}
