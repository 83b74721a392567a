package app.callbacks2

import com.selvozo.crow.home.settings.appearance.AppearanceSettingsFragment
import com.selvozo.domain.panel.model.PanelArmStatusModel
import com.selvozo.domain.panel.model.PanelStatusModel
import com.selvozo.domain.settings.model.AccentOptionModel
import com.selvozo.models.error.ApiError
import com.selvozo.tc.ui.home.history.HistoryFragment
import com.selvozo.tc.ui.home.model.PanelStatusPresentation
import com.selvozo.tc.ui.home.panel.ActivePanelFragment
import com.selvozo.ui.people.appuser.detail.AppUserFragment
import com.selvozo.ui.people.appuser.model.AppUserAppAccessUiModel
import com.selvozo.ui.people.permanent.detail.PermanentUserFragment
import com.selvozo.ui.people.permanent.detail.model.AppAccessUiModel
import com.selvozo.trackingutils.PermanentUserState
import com.selvozo.trackingutils.AppearanceEvent
import com.selvozo.crow.home.settings.appearance.AppearanceAction
import com.selvozo.tc.ui.home.panel.arming.armStatusTextId
import app.media.ErrorStringMapper

/**
 * Dispatches on kind, and each branch casts target and argument to the types it expects. A
 * mismatch throws a ClassCastException.
 */
class FragmentResultHandler(
    val kind: Int,
    val target: Any,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            6 -> {
                val state: PanelStatusPresentation.Success =
                    p1 as PanelStatusPresentation.Success
                val frag = target as ActivePanelFragment
                val helper = frag.statusHelper
                val panelStatus: PanelStatusModel = state.panelStatus
                val alarmStatus: PanelArmStatusModel = panelStatus.alarmStatus
                val translations = helper.translationService
                // The first arm status has its own text; all others are resolved per status.
                return when (alarmStatus.ordinal) {
                    0 -> translations.getStringById(2132019102)
                    else -> translations.getStringById(armStatusTextId(panelStatus.alarmStatus))
                }
            }
            5 -> {
                val error: ApiError = p1 as ApiError
                val frag = target as HistoryFragment
                frag.showError(error)
                return Unit
            }
            4 -> {
                val model: AppUserAppAccessUiModel =
                    p1 as AppUserAppAccessUiModel
                val frag = target as AppUserFragment
                frag.getUserViewModel().updateUser(
                    appAccess = model
                )
                return Unit
            }
            3 -> {
                val accent: AccentOptionModel =
                    p1 as AccentOptionModel
                val frag = target as AppearanceSettingsFragment
                frag.trackingUtil.onError(
                    AppearanceEvent.AccentSelected(accent.name)
                )
                frag.viewModel.value.actions(
                    AppearanceAction.ChangeAccent(accent)
                )
                return Unit
            }
            2 -> {
                // The target function's result must be a CharSequence. Any other value, including
                // null, makes the cast throw.
                val transform = target as (Any?) -> Any?
                return transform(p1) as CharSequence
            }
            1 -> {
                val error: ApiError = p1 as ApiError
                val frag = target as com.selvozo.ui.people.permanent.detail.userdetail.PermanentUserDetailTcViewModel
                // The failure is tracked first, and then only the edit-state user's error is
                // replaced with the message id mapped from the ApiError.
                frag.trackingUtil.onError(PermanentUserState.EditingState.EditingNameFailure)
                frag.setEditState(
                    frag.getEditState().copy(
                        user = frag.getEditState().user.copy(
                            error = ErrorStringMapper.apiErrorMessageId(error)
                        )
                    )
                )
                return Unit
            }
            0 -> {
                val model: AppAccessUiModel =
                    p1 as AppAccessUiModel
                val frag = target as PermanentUserFragment
                frag.getDetailViewModel().updateUserDetails(
                    appAccess = model
                )
                return Unit
            }
            else -> {
                // Adds "type" and then "value" to outerBuilder. The value name wraps the text from
                // holder.a.t() in "kotlinx.serialization.Polymorphic<" and ">".
                val outerBuilder: Ai.a_2 = p1 as Ai.a_2
                val holder = target as yi.d_2
                Ai.a_2.a(outerBuilder, "type", Ci.T0_2.b)
                Ai.a_2.a(
                    outerBuilder,
                    "value",
                    Ai.l_2.d(
                        "kotlinx.serialization.Polymorphic<" + holder.a.t() + ">",
                        Ai.m_2.a_2.a,
                        arrayOf<Ai.e_2>()
                    )
                )
                // outerBuilder.b is taken from holder.b after both elements have been added.
                outerBuilder.b = holder.b
                return Unit
            }
        }
    }
}
