package com.selvozo.tc.ui.settings.dalsatro

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selvozo.tc.R
import androidx.databinding.DataBindingUtil
import app.ui.binding.DalsaTroBindingBase
import ui.callbacks.HiltInjectableFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.localstore.RealTranslationService
import app.settings4.SettingsViewModel as PanelSettingsViewModel
import app.tracking.TrackingListener
import com.selvozo.extensions.viewBinding

/** Fragment for the video service consent toggle. */
@AndroidEntryPoint
class DalsaTroSettingsFragment :
    HiltInjectableFragment(R.layout.video_consent_settings_fragment) {

  @Inject lateinit var translationService: RealTranslationService

  @Inject lateinit var navigator: TrackingListener

  private val viewModel by activityViewModels<PanelSettingsViewModel>()
  val binding by viewBinding { DataBindingUtil.bind<DalsaTroBindingBase>(it)!! }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // The flag stays true until the first consent value is observed.
    binding.setDalsaTroEnabled(true)
    binding.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
    // A null consent value counts as off, so the first tap before any value has loaded requests
    // consent on.
    binding.consentSwitch.setOnClickListener { updateConsent(viewModel.videoServiceConsent.value != true) }

    viewModel.videoServiceConsent.observe(viewLifecycleOwner) {
      binding.setDalsaTroEnabled(false)
    }
    // The binding's panel gives the switch its state and enables it where the panel lets the user change the consent:
    // the panel observer, kind 0 of the merged ResultHandler (source form in ui/callbacks/ResultHandlerSource.kt).
    viewModel.panelLiveData.observe(viewLifecycleOwner, ui.callbacks.ResultHandler(0, this))
  }

  fun updateConsent(result: Boolean) {
    // The flag stays true for this request until its own result is delivered.
    binding.setDalsaTroEnabled(true)
    val response = MutableLiveData<Any>()
    // The update runs in the view model's scope and reports back through a one-off live data
    viewModel.viewModelScope.launch { response.postValue(viewModel.setArcDalsaTro(result)) }
    response.observe(viewLifecycleOwner) {
      // Each call makes a fresh live data, so this observer is removed after the first result.
      // Otherwise observers pile up across taps.
      response.removeObservers(viewLifecycleOwner)
      binding.setDalsaTroEnabled(false)
    }
  }
}
