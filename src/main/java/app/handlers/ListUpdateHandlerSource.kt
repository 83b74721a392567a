package app.handlers

import android.widget.ListView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.consent2.BaseActivity
import app.contacts.setListViewHeightBasedOnChildren
import app.dalmevik.ui.AddPanelCodeClickListener
import app.dalmevik.ui.DalmeVikAdapter
import app.dalmevik.ui.FabMenuClickListener
import app.settings.temperature.setGone
import app.settings.temperature.setGoneIf
import app.settings.temperature.setVisible
import app.settings4.PanelUsersState
import app.ui.dialog.ErrorDialogs
import com.selvozo.models.PanelUserDto
import com.selvozo.tc.ui.settings.codes.DalmeVikFragment
import app.zalvivio.ZalviVioResult
import app.zalvivio.showZalviVioDialog
import com.selvozo.crow.home.settings.wifi.WiFiSettingsOverviewFragment
import com.selvozo.crow.wifi.ui.screens.overview.model.WiFiOverviewFlow
import com.selvozo.domain.model.ArmingActionParametersModel
import com.selvozo.ui.panelstate.model.PinEvent
import com.selvozo.R

/**
 * Source form of the kept-out R8-merged ListUpdateHandler.java (panel Wi-Fi), under the name its callers
 * call, for the kind whose caller is in the build: kind 1, the Wi-Fi overview's arming parameters for a flow that
 * needs the panel disarmed. The code dialog disarms the panel; its success runs the flow again (the merged
 * ValidationLambda kind 2 that it hands the dialog is not in the tree, written here). Kind 4 (the merged class's
 * default) fills the TC panel codes screen with the panel's code users.
 */
class ListUpdateHandler(val type: Int, val target: Any) : Observer<Any?>, (Any?) -> Unit {

    override fun onChanged(value: Any?) = invoke(value)

    override fun invoke(value: Any?) {
        when (type) {
            1 -> {
                @Suppress("UNCHECKED_CAST")
                onDisarmParameters(value as Pair<ArmingActionParametersModel, WiFiOverviewFlow>, target as WiFiSettingsOverviewFragment)
            }
            4 -> onPanelUsers(value as PanelUsersState, target as DalmeVikFragment)
            else -> throw UnsupportedOperationException("ListUpdateHandler kind $type is in the kept-out ListUpdateHandler.java")
        }
    }

    private fun onDisarmParameters(parameters: Pair<ArmingActionParametersModel, WiFiOverviewFlow>, fragment: WiFiSettingsOverviewFragment) {
        val (armingParameters, flow) = parameters
        fragment.showZalviVioDialog(armingParameters.panelCodeLength, PinEvent.Arming.Disarm) { result ->
            if (result == ZalviVioResult.Success) {
                fragment.viewModel.handleFlow(flow)
            }
        }
    }

    private fun onPanelUsers(state: PanelUsersState, fragment: DalmeVikFragment) {
        when (state) {
            // An error only shows the message; the loader and lists are left as they are.
            is PanelUsersState.Error -> ErrorDialogs.show(fragment.requireContext(), state.apiError, fragment.translationService)
            is PanelUsersState.Success -> {
                val binding = fragment.binding
                // Without a BaseActivity host nothing is shown, and the loader stays.
                val activity = fragment.activity as? BaseActivity ?: return
                val showTemporary = fragment.codesState.value!!.showTemporary
                val users = state.panelUsers.users
                binding.loader.setGone()
                binding.addButton.show()
                // With no free slot the button is tinted and only tells of the limit.
                if (!state.panelUsers.hasAvailableSlots) {
                    binding.addButton.backgroundTintList = ContextCompat.getColorStateList(activity, R.color.list_update_handler_color_state_list)
                    binding.addButton.setOnClickListener(AddPanelCodeClickListener(activity, fragment))
                } else {
                    binding.addButton.setOnClickListener(FabMenuClickListener(fragment))
                }
                binding.titleText.setGoneIf(showTemporary)
                binding.subtitleText.setGoneIf(showTemporary)
                binding.secondList.setGoneIf(showTemporary)
                binding.scrollView.setVisible()
                // The temporary list takes the twenty-four-hour users, the other list the permanent ones.
                if (showTemporary) fill(binding.secondList, DalmeVikAdapter(activity, users.filter(PanelUserDto::isTwentyFourHour), fragment.translationService))
                fill(binding.itemList, DalmeVikAdapter(activity, users.filter(PanelUserDto::isPermanent), fragment.translationService))
            }
        }
    }

    private fun fill(list: ListView, adapter: DalmeVikAdapter) {
        list.adapter = adapter
        list.setListViewHeightBasedOnChildren()
    }
}
