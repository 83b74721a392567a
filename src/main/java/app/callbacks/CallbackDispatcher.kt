/*
 * CallbackDispatcher is one single-argument function type whose body is chosen by the kind fixed
 * at construction, with target as the object that body acts on. Each call casts p1, and in most
 * branches target too, to the types its branch expects. A mismatch throws ClassCastException. Most
 * branches return Unit after updating a view model, a Compose state, a menu or view visibility.
 * Kind 3 returns a string.
 */
package app.callbacks

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import app.interop.SharedCache
import logging.Logger
import app.settings.SettingsMenuProvider
import app.settings.property.PropertyNameEditState
import app.settings.temperature.SectorUtils
import localization.StringProvider
import app.ui.binding.ListsBindingBase
import com.selvozo.crow.home.settings.property.SaveState
import com.selvozo.domain.keytags.model.KeyTagColor
import com.selvozo.models.error.ApiError
import com.selvozo.models.people.ContactPersonDto
import com.selvozo.tc.ui.home.panel.PanelFragment
import com.selvozo.trackingutils.PermanentUserState
import com.selvozo.ui.people.model.tc.StateTcUiModel
import com.selvozo.ui.people.permanent.detail.PermanentUserFragment
import com.selvozo.ui.people.permanent.detail.model.AppAccessUiModel
import com.selvozo.ui.people.permanent.detail.model.tc.getWarning
import com.selvozo.ui.people.permanent.list.tc.PermanentUserListTcFragment
import com.selvozo.ui.people.twentyfourhoursusers.detail.model.TwentyFourHoursSystemAccessUiModel
import com.selvozo.ui.people.twentyfourhoursusers.detail.ui.TwentyFourHoursUserFragment
import com.selvozo.ui.people.twentyfourhoursusers.detail.ui.TwentyFourHoursUserViewModel

/**
 * Shared single-argument callback; [kind] selects which callback body runs against [target].
 */
@Suppress("UNCHECKED_CAST")
class CallbackDispatcher(val kind: Int, val target: Any) : (Any?) -> Any? {
    /**
     * Any kind outside 0 to 9 falls through to the else branch, so an unlisted kind still runs the
     * notifications-loader body rather than failing.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            p1 as SemanticsPropertyReceiver
            // The numeric id is passed as is to the target StringProvider, and the resolved text
            // becomes the accessibility description of the receiver.
            p1.contentDescription = (target as StringProvider).getStringById(2132017595)
            Unit
        }
        1 -> {
            p1 as AppAccessUiModel
            (target as PermanentUserFragment).getDetailViewModel().updateUserFields(appAccess = p1)
            Unit
        }
        2 -> {
            val idx = p1 as Int
            val vm = (target as PermanentUserListTcFragment).getViewModel()
            // Editing start is reported through trackingUtil before the detail event is published.
            vm.trackingUtil.onError(PermanentUserState.EditingState.Start)
            // idx must be a valid index into permanentUsers, or this throws
            // IndexOutOfBoundsException. The copy switches that user to the Overview edit state
            // and recomputes its warning from the same element.
            val updated = vm.getPermanentUsersState().permanentUsers[idx].copy(
                state = StateTcUiModel.EditUserState.Overview,
                warning = vm.getPermanentUsersState().permanentUsers[idx]
                    .getWarning()
            )
            vm.permanentUserDetailEvents.setValue(updated)
            Unit
        }
        3 -> {
            // This uses an identity check, so a collection that contains itself prints a
            // placeholder instead of recursing through its own toString. For example, with p1
            // equal to 5 the result is "5".
            if (p1 === target) "(this Collection)" else p1.toString()
        }
        4 -> {
            p1 as ApiError
            val vm = target as TwentyFourHoursUserViewModel
            // The user model is replaced by a copy moved to the SystemAccess step, carrying the
            // error code that SharedCache derives from the ApiError.
            vm.setUserModel(
                vm.getUserModel().copy(
                    state = StateTcUiModel.AddUserState.SystemAccess,
                    errorRes = SharedCache.toErrorCode(p1)
                )
            )
            Unit
        }
        5 -> {
            p1 as TwentyFourHoursSystemAccessUiModel
            TwentyFourHoursUserFragment.getViewModel(target as TwentyFourHoursUserFragment)
                .updateUserDetails(systemAccess = p1)
            Unit
        }
        6 -> {
            p1 as KeyTagColor
            (target as MutableState<KeyTagColor>).value = p1
            Unit
        }
        7 -> {
            val state = p1 as PropertyNameEditState
            // Saving always disables the item. Otherwise the item is enabled only when hasChanged
            // is true and name is null. For example, hasChanged true, name null and a non-Saving
            // validation gives enabled = true.
            val enabled = state.validation != SaveState.Saving && state.hasChanged && state.name == null
            val menu = target as SettingsMenuProvider
            // The flag is stored even while settingsMenuItem is null. In that case only the flag
            // changes.
            menu.menuItemEnabled = enabled
            menu.settingsMenuItem?.isEnabled = enabled
            Unit
        }
        8 -> {
            p1 as Boolean
            val frag = target as PanelFragment
            // True hides the fragment container and shows the loader; false does the reverse. Each
            // path hides one view before showing the other.
            if (p1) {
                SectorUtils.isGone(frag.getBinding8().panelFragmentContainerView)
                SectorUtils.setVisible(frag.getBinding8().homeLoader56)
                Logger.log("Showing panelfragment LOADER")
            } else {
                SectorUtils.isGone(frag.getBinding8().homeLoader56)
                SectorUtils.setVisible(frag.getBinding8().panelFragmentContainerView)
                Logger.log("Hiding panelfragment LOADER")
            }
            Unit
        }
        9 -> {
            p1 as Int
            // This is an unchecked cast to a two-argument function. It is always called with the
            // PERMANENT type, and its result is discarded.
            val callback = target as (ContactPersonDto.Type, Int) -> Any?
            callback(ContactPersonDto.Type.PERMANENT, p1)
            Unit
        }
        else -> {
            p1 as Boolean
            val b = target as ListsBindingBase
            // True shows the loader and hides the disabled, email and push views. False hides only
            // the loader and leaves those three views unchanged.
            if (p1) {
                SectorUtils.setVisible(b.notificationsLoader)
                SectorUtils.isGone(b.notificationsDisabled)
                SectorUtils.isGone(b.emailContainer)
                SectorUtils.isGone(b.pushContainer)
            } else {
                SectorUtils.isGone(b.notificationsLoader)
            }
            Unit
        }
    }
}
