/*
 * Shows the terms page in a web view and reveals the bottom view only once the user has scrolled
 * to the end. A scroll listener is attached in onResume and detached in onPause. onScrollChanged
 * also removes the listener itself once the end is reached, so the reveal happens a single time.
 */
package com.selvozo.ui

import android.content.Intent
import android.os.Bundle
import android.view.ViewTreeObserver
import base.BaseBindingActivity
import com.selvozo.sectoralarm.R
import databinding.ActivityTermsBinding
import extensions.showView
import extensions.visibilityOf

class TermsActivity : BaseBindingActivity(R.string.camera_activation_header), ViewTreeObserver.OnScrollChangedListener {
    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityTermsBinding.inflate(layoutInflater) }
    /**
     * Read from the launch intent on each access, and false when the extra is absent.
     */
    val isDiy: Boolean
        get() = intent.getBooleanExtra("terms.diy", false)

    override fun onCreate(savedInstanceState: Bundle?) {
        with(binding) {
            super.onCreate(savedInstanceState)
            setContentView(binding.root)

            btnTermsClose.setOnClickListener { onBackPressed() }

            diyInfo.visibilityOf(isDiy)
            termsWebView.loadUrl(session.termsUrl)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any returning activity result, whatever its code, closes this screen.
        finish()
    }

    override fun onResume() {
        super.onResume()
        binding.termsNestedScrollView.viewTreeObserver.addOnScrollChangedListener(this)
    }

    override fun onPause() {
        super.onPause()
        binding.termsNestedScrollView.viewTreeObserver.removeOnScrollChangedListener(this)
    }

    override fun onScrollChanged() {
        binding.apply {
            // A positive direction asks about scrolling down, so this condition holds once the
            // content can scroll no further.
            if (!termsNestedScrollView.canScrollVertically(10)) {
                termsNestedScrollView.viewTreeObserver.removeOnScrollChangedListener(this@TermsActivity)
                bottom.showView()
            }
        }
    }
}
