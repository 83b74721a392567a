/*
 * Dispatches a single-argument callback by the kind value fixed at construction. invoke casts p1
 * and target to the types that kind expects, then forwards the value to a fragment, a view model,
 * a focus manager or a plain string callback. Kinds 8 and 9 return a string. Kinds 0, 1, 2, 4, 5,
 * 6 and 7 return Unit. Any other kind, 3 included, takes the else branch and returns Unit.
 */
package app.callbacks2

import androidx.compose.ui.focus.FocusManager as ImeActionController
import app.account.validation.DirectionsError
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
import com.selvozo.trackingutils.PermanentUserState

/**
 * Each instance is bound to one kind and one target. If the target has the wrong type for its
 * kind, the ClassCastException appears on the first invoke, not at construction.
 */
class FragmentEventHandler(
    val kind: Int,
    val target: Any,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            9 -> {
                // Kind 9 returns the text to show. DirectionsTooLong gives the fragment's
                // translated string, MustDiffer gives an empty string, and DirectionsEmpty throws
                // instead of returning.
                val validationError: DirectionsError = p1 as DirectionsError
                return when (validationError) {
                    is DirectionsError.DirectionsEmpty ->
                        throw IllegalStateException("Directions are allowed to be empty.")
                    is DirectionsError.DirectionsTooLong -> {
                        val frag = target as OnBoardingDirectionsFragment
                        frag.translation().getStringById(2132018227)
                    }
                    is DirectionsError.MustDiffer -> ""
                }
            }
            8 -> {
                val errorState: PanelStatusPresentation.Error =
                    p1 as PanelStatusPresentation.Error
                val frag = target as ActivePanelFragment
                // Returns whatever the fragment's getTranslatedString gives for the error's
                // errorMessageId.
                return frag.getTranslatedString(errorState.errorMessageId)
            }
            7 -> {
                val events: List<HistoryEventModel> =
                    p1 as List<HistoryEventModel>
                val f = target as HistoryFragment
                // Grouping by day and the empty placeholder are the fragment's own (updateHistory).
                f.updateHistory(events)
                return Unit
            }
            6 -> {
                val model: AppUserPermissionLevelUiModel =
                    p1 as AppUserPermissionLevelUiModel
                val frag = target as AppUserFragment
                // Only permissionLevel is passed by name, so any other parameters of updateUser
                // must have defaults.
                frag.userViewModel.updateUser(
                    permissionLevel = model
                )
                return Unit
            }
            5 -> {
                val answer: String = p1 as String
                val frag = target as SecurityQuestionsSettingsFragment
                // The answer text goes to the view model unchanged, wrapped as ViewEvent.Answer,
                // with no trimming or length check on this path.
                frag.viewModel.eventHandler(
                    ViewEvent.Answer(answer)
                )
                return Unit
            }
            4 -> {
                val theme: ThemeOptionModel =
                    p1 as ThemeOptionModel
                val frag = target as AppearanceSettingsFragment
                // Tracking runs first with the theme's name, then the view model receives the full
                // ThemeOptionModel. Both steps run on every call, even when the same theme is
                // picked again.
                frag.settingsHelper.onError(
                    AppearanceEvent.ThemeSelected(theme.name)
                )
                frag.viewModel.actions(
                    AppearanceAction.ChangeAppearance(theme)
                )
                return Unit
            }
            // Kind 3 (an SMS-code dialog on TwentyFourHoursUserListFragment) is constructed nowhere;
            // its callbacks (IndexedCallback, app.common.ResultCallback) exist nowhere either.
            2 -> {
                val ime = target as ImeActionController
                // With force set to false, Compose's FocusManager.clearFocus leaves focus in place
                // if the focused element refuses to give it up.
                ime.clearFocus(false)
                return Unit
            }
            1 -> {
                val frag = target as com.selvozo.ui.people.permanent.detail.userdetail.PermanentUserDetailTcViewModel
                // Handles a successful PIN code in four steps: log PinCodeSuccess, return the
                // screen to the Overview state, recompute the user's warning, then publish that
                // user.
                frag.trackingUtil.onError(PermanentUserState.EditingState.PinCodeSuccess)
                frag.setPermanentUserState(StateTcUiModel.EditUserState.Overview)
                // Only warningMsg changes in this copy, and every other field of the edit state
                // and its user is carried over.
                frag.setEditState(
                    frag.getEditState().copy(
                        user = frag.getEditState().user.copy(
                            warningMsg = frag.getEditState().user.getWarning()
                        )
                    )
                )
                // getEditState is read again after setEditState, so setUserState receives the user
                // with the warning just computed rather than the earlier one.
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
                // Expects a String for a (String) -> Unit target.
                val message: String = p1 as String
                val cb: (String) -> Unit = target as (String) -> Unit
                // Messages longer than 255 characters are dropped without calling cb. A
                // 255-character string reaches cb and a 256-character one does not; Unit is
                // returned either way.
                if (message.length <= 255) cb(message)
                return Unit
            }
        }
    }
}
