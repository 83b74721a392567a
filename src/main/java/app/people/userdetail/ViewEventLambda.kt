/*
 * Sends one callback value to one of six handlers picked by kind. Kind 0 runs a fragment action,
 * and kind 1 reports a dismissed result from a connecting loader. Kind 2 mirrors focus into
 * Compose state, kind 3 builds the panel-time text, kind 4 calls r(false) on its target, and any
 * other kind relabels a smart plug. target is cast inside each branch, so a kind paired with the
 * wrong target fails only when invoked. Kind 3 returns a String, the default branch returns a
 * SmartPlugDto copy, and the rest return Unit.
 */
package app.people.userdetail

import app.base.FragmentCallbacks
import app.people.ui.FragmentActionRunner
import com.selvozo.crow.home.settings.wifi.ConnectingLoaderContract
import com.selvozo.crow.home.settings.wifi.ConnectingLoaderFragment
import com.selvozo.domain.panel.model.PanelArmStatusModel
import com.selvozo.models.SetSmartplugLabelDto
import com.selvozo.models.evdavo.SmartPlugDto
import com.selvozo.tc.ui.home.model.PanelStatusPresentation
import com.selvozo.tc.ui.home.panel.ActivePanelFragment
import com.selvozo.ui.people.permanent.detail.userdetail.PermanentUserTcFragment
import java.util.Locale

/**
 * One-argument callback whose behaviour is chosen by [kind].
 */
class ViewEventLambda(val kind: Int, val target: Any?) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val fragment = target as PermanentUserTcFragment
                FragmentActionRunner.run(FragmentCallbacks(2, fragment), fragment)
                Unit
            }
            1 -> {
                // Kind 1: DISMISSED is paired with connecting-loader-dialog-result and sent under
                // connecting-loader-dialog-key. Both strings have to match whatever reads this
                // result.
                val result = ConnectingLoaderContract.Result.DISMISSED
                val fragment = target as ConnectingLoaderFragment
                C0.c_2.n(
                    fragment,
                    "connecting-loader-dialog-key",
                    C1.b_2.a(Pair("connecting-loader-dialog-result", result))
                )
                Bg.a_2.f(fragment).h()
                Unit
            }
            2 -> {
                val focusState = value as q0.E_2
                val isFocused = focusState.isFocused
                @Suppress("UNCHECKED_CAST")
                val focusedState = target as androidx.compose.runtime.MutableState<Boolean>
                // The flag is copied on every focus event, true or false, so readers of the state
                // always see the latest focus.
                focusedState.setValue(isFocused)
                Unit
            }
            3 -> {
                val success = value as PanelStatusPresentation.Success
                val alarmStatus = success.panelStatus.alarmStatus
                when (alarmStatus) {
                    // An Unknown alarm status yields an empty string; any other status goes on to
                    // format the panel time.
                    PanelArmStatusModel.Unknown -> {
                    }
                    else -> {
                        val helper = (target as ActivePanelFragment).statusHelper
                        val panelTime = success.panelStatus.panelTime
                        val labels = helper.labels
                        val label: String?
                        val time: String?
                        if (panelTime != null && panelTime.isToday()) {
                            label = labels.getLabel(2132019199)
                            time = panelTime.formatTime()
                        } else {
                            if (panelTime == null || !panelTime.isYesterday()) {
                                if (panelTime != null) {
                                    val dayMonth = panelTime.formatDayMonth(Locale.getDefault())
                                    if (dayMonth != null) {
                                        // This return exits invoke directly, so the label
                                        // concatenation below is skipped.
                                        return dayMonth
                                    }
                                }
                                return ""
                            }
                            label = labels.getLabel(2132019389)
                            time = panelTime.formatTime()
                        }
                        return label + " " + time
                    }
                }
                ""
            }
            4 -> {
                (target as q0.j_2).r(false)
                Unit
            }
            else -> {
                // Returns a copy of the plug with only its label taken from target; the dto passed
                // in is not modified.
                val dto = value as SmartPlugDto
                dto.copy(label = (target as SetSmartplugLabelDto).label)
            }
        }
    }
}
