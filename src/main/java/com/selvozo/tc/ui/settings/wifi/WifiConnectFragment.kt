/*
 * Shows a dialog for connecting to one Wi-Fi network, which is passed under the "WIFI" argument.
 * The password field appears only when the network's encryptionType is not 0. The dialog must be
 * shown as a child of WifiSettingsFragment. The submit button passes the binding, the network,
 * this dialog and that parent to WifiPasswordSubmitListener.
 */
package com.selvozo.tc.ui.settings.wifi

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.selvozo.tc.R
import androidx.databinding.DataBindingUtil
import app.ui.binding.InputFieldBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.localstore.RealTranslationService
import com.selvozo.extensions.viewBinding
import app.settings.temperature.visibleIf as setVisibleIf
import app.wifi.settings.HiltFragmentBase
import app.wifi.settings.WifiClientModel
import app.wifi.settings.WifiPasswordSubmitListener

@AndroidEntryPoint
class WifiConnectFragment : HiltFragmentBase() {
  private val binding by viewBinding { DataBindingUtil.bind<InputFieldBinding>(it)!! }

  @Inject lateinit var translationService: RealTranslationService

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // setStyle only takes effect before the dialog is built, so it runs in onCreate. Style 0 keeps
    // the normal dialog frame and applies the given theme.
    setStyle(0, R.style.NetframeNine_Middle)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    with(binding) {
      (parentFragment as? WifiSettingsFragment).let { wifiSettingsFragment ->
        val wifi: WifiClientModel? = arguments?.getParcelable("WIFI")
        when {
          // Without the parent list screen or the network there is nothing to connect or report
          // back to, so the dialog closes at once.
          wifiSettingsFragment == null || wifi == null -> {
            dismiss()
          }
          else -> {
            iconView.setOnClickListener { dismiss() }

            // encryptionType 0 counts as an open network: it picks the open-network text here, and
            // the password layout below is hidden for it.
            labelTwo.setText(
                translationService.getStringById(
                    if (wifi.encryptionType == 0) R.string.connect_to_open_network_description
                    else R.string.connect_to_secured_network_description))
            inputLayout.setVisibleIf(wifi.encryptionType != 0)

            inputField.addTextChangedListener(
                object : TextWatcher {
                  override fun afterTextChanged(s: Editable?) {}

                  override fun beforeTextChanged(
                      s: CharSequence?,
                      start: Int,
                      count: Int,
                      after: Int
                  ) {}

                  override fun onTextChanged(
                      s: CharSequence?,
                      start: Int,
                      before: Int,
                      count: Int
                  ) {
                    // Any edit to the password clears whatever error the layout shows, so a
                    // message does not linger while the user retypes.
                    inputLayout.error = null
                  }
                })

            labelOne.setText(
                "${translationService.getStringById(R.string.connect_to_network)} ${wifi.name}")

            // The listener gets the binding so it can read the password and set inputLayout.error.
            actionButton.setOnClickListener(
                WifiPasswordSubmitListener(this, wifi, this@WifiConnectFragment, wifiSettingsFragment))
          }
        }
      }
    }
  }

  companion object
}
