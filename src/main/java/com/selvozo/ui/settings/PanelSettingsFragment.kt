/*
 * Shows the panel settings screen. The name row opens a rename screen, and the name, lock-row
 * state and password-arming section are all filled from userSession when the view is created. A
 * result code of 102 pops the navigation back stack.
 */
package com.selvozo.ui.settings

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.selvozo.sectoralarm.R
import com.selvozo.utils.android.views.viewBinding
import app.settings.temperature.visibleIf
import com.selvozo.ui.BaseFragment
import lf.SettingsPanelBinding

class PanelSettingsFragment : BaseFragment(R.layout.settings_panel) {

    private val binding by viewBinding(SettingsPanelBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.run {
            super.onViewCreated(view, savedInstanceState)
            titleBar.setBackButtonListener { activity?.finish() }
            panelNameRow.setOnClickListener {
                it.openModifyPanelNameScreen(context)
            }
            // These values are read only once, in onViewCreated, so a change made elsewhere shows
            // up only after the view is recreated.
            panelNameValueTextView.text = userSession.panel()
            contactPersonLockRow.setState(userSession.contactPersonLockState())
            // brameNiaPanel shows only when userSession reports arming by password.
            brameNiaPanel.visibleIf(userSession.panelIsArmByPassword())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the result code is checked: any request code with result 102 pops the back stack,
        // and every other result is ignored.
        when (resultCode) {
            102 -> findNavController().popBackStack()
        }
    }

}
