/*
 * Shows the diy_info layout and passes action-button clicks to DiyInfoClickListener. Injection is
 * deferred: injected starts false, and DiyInfoContextListener is registered in init so that it
 * runs once a context is available.
 */
package com.selvozo.tc.ui

import android.os.Bundle

import androidx.activity.viewModels

import app.branding.Branding
import app.ui.binding.LoaderButtonBindingBase
import app.handlers.ActivityInjector
import app.consent2.DiyInfoClickListener
import app.consent2.DiyInfoContextListener
import app.consent2.DiyInfoViewModel
import app.panel.usecase.PreferenceDao

import androidx.databinding.DataBindingUtil
import com.selvozo.tc.R
import kotlin.LazyThreadSafetyMode

class DiyInfoActivity : ActivityInjector(R.string.diy_info_activity_activity_injector, 8) {
    lateinit var diyInfoPresenter: PreferenceDao
    lateinit var branding: Branding
    val viewModel: DiyInfoViewModel by viewModels()
    /**
     * Inflated lazily with no parent. NONE skips locking, so it must only be accessed from the
     * main thread.
     */
    private val binding: LoaderButtonBindingBase by lazy(LazyThreadSafetyMode.NONE) { DataBindingUtil.inflate<LoaderButtonBindingBase>(layoutInflater, R.layout.diy_info, null, false) }

    init {
        injected = false
        addOnContextAvailableListener(DiyInfoContextListener(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is inflated before the base activity is created
        with(binding) {
            super.onCreate(savedInstanceState)
            setContentView(binding.root)
            // this@DiyInfoActivity is needed because inside with(binding) a bare this refers to
            // the binding.
            actionButton.setOnClickListener(DiyInfoClickListener(this@DiyInfoActivity))
        }
    }
}
