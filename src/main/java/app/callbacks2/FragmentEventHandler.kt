package app.callbacks2

import app.focus.ImeActionController
import app.ui2.FragmentCallback
import app.theme.IndexedCallback
import app.common.ResultCallback
import app.localstore.RealTranslationService
import app.account.validation.DirectionsError
import app.host.ContextHost
import app.logging.Logger
import app.views.visible
import com.selvozo.crow.home.settings.appearance.AppearanceSettingsFragment
import com.selvozo.crow.home.settings.questions.SecurityQuestionsSettingsFragment
import com.selvozo.crow.home.settings.appearance.AppearanceAction
import com.selvozo.crow.home.settings.questions.ViewEvent
import com.selvozo.crow.onboarding.directions.OnBoardingDirectionsFragment
import com.selvozo.domain.history.model.HistoryEventModel
import com.selvozo.domain.settings.model.ThemeOptionModel
import com.selvozo.tc.ui.home.history.HistoryFragment
import com.selvozo.tc.ui.home.model.PanelStatusPresentation
import com.selvozo.tc.ui.home.panel.ActivePanelFragment
import com.selvozo.trackingutils.AppearanceEvent
import com.selvozo.ui.people.appuser.detail.AppUserFragment
import com.selvozo.ui.people.appuser.model.AppUserPermissionLevelUiModel
import com.selvozo.ui.people.model.tc.StateTcUiModel
import com.selvozo.ui.people.permanent.detail.PermanentUserFragment
import com.selvozo.ui.people.permanent.detail.model.PermissionLevelUiModel
import com.selvozo.ui.people.permanent.detail.model.tc.getWarning
import com.selvozo.ui.people.twentyfourhoursusers.list.ui.TwentyFourHoursUserListFragment
import com.selvozo.trackingutils.PermanentUserState
import smscode.showSmsCodeDialog
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import tc.history.HistoryEventsAdapter
import tc.history.HistoryGroup

/**
 * Dispatches on kind, and each branch expects its own target and argument types. A target or
 * argument of another type fails its cast with a ClassCastException.
 */
class FragmentEventHandler(
    val kind: Int,
    val target: Any,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            9 -> {
                val validationError: DirectionsError = p1 as DirectionsError
                // DirectionsEmpty throws instead of mapping to text, and MustDiffer maps to an
                // empty string. Only DirectionsTooLong yields a translated message.
                return when (validationError) {
                    is DirectionsError.DirectionsEmpty ->
                        throw IllegalStateException("Directions are allowed to be empty.")
                    is DirectionsError.DirectionsTooLong -> {
                        val frag = target as OnBoardingDirectionsFragment
                        (frag.translationService as RealTranslationService)
                            .getStringById(2132018227)
                    }
                    is DirectionsError.MustDiffer -> ""
                }
            }
            8 -> {
                val errorState: PanelStatusPresentation.Error =
                    p1 as PanelStatusPresentation.Error
                val frag = target as ActivePanelFragment
                return frag.getTranslatedString(errorState.errorMessageId)
            }
            7 -> {
                val events: List<HistoryEventModel> =
                    p1 as List<HistoryEventModel>
                val f = target as HistoryFragment
                // A fragment with no context returns early, so the binding is never touched.
                val ctx = f.context ?: return Unit
                // An empty list shows only the placeholder, and historyList is not made visible in
                // this branch.
                if (events.isEmpty()) {
                    f.binding.nothing.visible()
                } else {
                    // Events are grouped by the day of their ISO timestamp; unparsable times fall back to now.
                    val groups = events
                        .groupBy { f.dateFormatter.formatIsoDate(
                            it.time?.let { ts ->
                                try { SimpleDateFormat(
                                    "yyyy-MM-dd'T'HH:mm:ss", Locale.US
                                ).parse(ts) } catch (e: ParseException) {
                                    // An unparsable time is logged and yields null. That event,
                                    // like one with a null time, is grouped under the current day.
                                    Logger.d(e, "Failed to parse date: $ts"); null
                                }
                            } ?: Date()
                        ) }
                        .map { (_, list) ->
                            HistoryGroup(
                                timestamp = list.first().time,
                                historyEvents = list
                            )
                        }
                    // The context must be a ContextHost.Provider, or the cast throws.
                    f.binding.historyList.adapter = HistoryEventsAdapter(
                        ctx as ContextHost.Provider, groups, f.translationService
                    )
                    f.binding.historyList.visible()
                }
                return Unit
            }
            6 -> {
                val model: AppUserPermissionLevelUiModel =
                    p1 as AppUserPermissionLevelUiModel
                val frag = target as AppUserFragment
                frag.getUserViewModel().updateUser(
                    permissionLevel = model
                )
                return Unit
            }
            5 -> {
                val answer: String = p1 as String
                val frag = target as SecurityQuestionsSettingsFragment
                frag.getViewModel().eventHandler(
                    ViewEvent.Answer(answer)
                )
                return Unit
            }
            4 -> {
                val theme: ThemeOptionModel =
                    p1 as ThemeOptionModel
                val frag = target as AppearanceSettingsFragment
                // The selection is reported to tracking before the change action is sent to the
                // view model.
                frag.trackingUtil.onError(
                    AppearanceEvent.ThemeSelected(theme.name)
                )
                frag.viewModel.value.actions(
                    AppearanceAction.ChangeAppearance(theme)
                )
                return Unit
            }
            3 -> {
                val frag = target as TwentyFourHoursUserListFragment
                // The same fragment is given to the first callback, and the other two callbacks
                // carry only their index.
                frag.showSmsCodeDialog(FragmentCallback(4, frag), IndexedCallback(2), ResultCallback(3))
                return Unit
            }
            2 -> {
                val ime = target as ImeActionController
                ime.clearFocus(false)
                return Unit
            }
            1 -> {
                // The target is a view model despite the local name. Tracking comes first, then
                // the state switches to Overview.
                val frag = target as com.selvozo.ui.people.permanent.detail.userdetail.PermanentUserDetailTcViewModel
                frag.trackingUtil.onError(PermanentUserState.EditingState.EditingPinCodeSuccess)
                frag.setPermanentUserState(StateTcUiModel.EditUserState.Overview)
                // The warning is recomputed from the current edit-state user and written back into
                // the edit state.
                frag.setEditState(
                    frag.getEditState().copy(
                        user = frag.getEditState().user.copy(
                            warning = frag.getEditState().user.getWarning()
                        )
                    )
                )
                // This reads the edit state after the update above, so the published user carries
                // the new warning.
                frag.setUserState(frag.getEditState().user)
                return Unit
            }
            0 -> {
                val model: PermissionLevelUiModel =
                    p1 as PermissionLevelUiModel
                val frag = target as PermanentUserFragment
                frag.getDetailViewModel().updateUserDetails(
                    permissionLevel = model
                )
                return Unit
            }
            else -> {
                // Messages longer than 255 characters are dropped without calling the callback,
                // while exactly 255 still passes.
                val message: String = p1 as String
                val cb: (String) -> Unit = target as (String) -> Unit
                if (message.length <= 255) cb(message)
                return Unit
            }
        }
    }
}
