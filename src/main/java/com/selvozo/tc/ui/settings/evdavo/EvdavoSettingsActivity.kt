/*
 * Shows the evdavo settings screen as a list that the view model drives. Each panel update clears
 * the item list. Each non-null error message is passed to showApiError.
 */
package com.selvozo.tc.ui.settings.evdavo

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.selvozo.tc.R
import app.handlers.ActivityInjector
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.BaseItemListBinding
import app.handlers.EvdaVoViewModel as EvdavoViewModel

@AndroidEntryPoint
class EvdavoSettingsActivity : ActivityInjector(R.string.title_evdavo, 1) {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { DataBindingUtil.inflate<BaseItemListBinding>(layoutInflater, R.layout.settings_evdavo, null, false) }
    private val viewModel: EvdavoViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Any panel emission empties the list container.
        viewModel.panelLiveData.observe(this@EvdavoSettingsActivity) { binding.itemList.removeAllViews() }
        viewModel.errorLiveData.observe(this) { msg -> msg?.let { message -> showApiError(message) } }
    }

    companion object {
        private val REQUEST_CODE = 0
    }
}
