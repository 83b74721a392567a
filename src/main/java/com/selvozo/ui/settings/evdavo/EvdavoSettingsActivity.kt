/*
 * Shows the smart plug settings screen: it inflates its layout, then observes the view model's
 * loading flag, smart plug state and panel, handing each change to an observer built from this
 * activity or its binding.
 */
package com.selvozo.ui.settings.evdavo

import android.os.Bundle
import androidx.activity.viewModels
import com.selvozo.sectoralarm.R
import databinding.EvdavoSettingsBinding
import flows.LoadingObserver
import lifecycle.observe.StateObserver
import plugs.SmartplugsTitledActivity
import screens.PanelObserver

/** Smart plugs settings. */
class EvdavoSettingsActivity : SmartplugsTitledActivity(R.string.smartplug_settings) {

    val binding: EvdavoSettingsBinding by lazy(LazyThreadSafetyMode.NONE) {
        EvdavoSettingsBinding.inflate(layoutInflater)
    }

    val viewModel by viewModels<EvdaVoViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Forces inflation before super.onCreate, so the binding exists before any observer is
        // registered.
        val binding = binding
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        viewModel.loading.observe(this, LoadingObserver(binding, 15))
        viewModel.state.observe(this, StateObserver(this, 16))
        viewModel.panel.observe(this, PanelObserver(this, 9))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
