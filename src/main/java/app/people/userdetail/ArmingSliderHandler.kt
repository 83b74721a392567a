package app.people.userdetail

import androidx.lifecycle.viewModelScope
import app.home.UpdatePanelStatusCoroutine
import app.tabs.SendArmingEventCoroutine
import com.selvozo.crow.home.miniapps.MiniAppsFragment
import com.selvozo.domain.panel.model.PanelArmStatusModel
import com.selvozo.jupiter.models.ArmViewState
import com.selvozo.models.arming.ArmingEvent
import kotlinx.coroutines.launch

/**
 * Source form of the home's arm slider handler, case 2 of the R8-merged ActionHandler.java (kept out, as given):
 * the state slid to becomes an arming event and the status it leads to. The home's view model shows that status
 * while loading (UpdatePanelStatusCoroutine), then the tabs' view model takes the event (SendArmingEventCoroutine),
 * which arms or asks for the code. UNKNOWN sends nothing.
 */
class ArmingSliderHandler(private val kind: Int, private val target: Any?) : (ArmViewState) -> Unit {
    override fun invoke(armStatus: ArmViewState) {
        check(kind == 2) { "ArmingSliderHandler serves the arm slider (kind 2), not kind $kind" }
        val fragment = target as MiniAppsFragment
        val (event, status) = when (armStatus) {
            ArmViewState.UNKNOWN -> return
            ArmViewState.DISARMED -> ArmingEvent.Disarm to PanelArmStatusModel.Disarmed
            ArmViewState.ARMED_PARTIAL -> ArmingEvent.ArmPartial to PanelArmStatusModel.ArmedPartial
            ArmViewState.ARMED_TOTAL -> ArmingEvent.Arm to PanelArmStatusModel.ArmedTotal
        }
        val mainViewModel = fragment.mainViewModel
        mainViewModel.viewModelScope.launch { UpdatePanelStatusCoroutine(mainViewModel, status)(this) }
        val tabViewModel = fragment.tabViewModel.value
        tabViewModel.viewModelScope.launch { SendArmingEventCoroutine(tabViewModel, event)(this) }
    }
}
