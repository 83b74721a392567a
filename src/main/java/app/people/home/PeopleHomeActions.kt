package app.people.home

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.selvozo.crow.R
import com.selvozo.ui.people.home.ui.PeopleFragment
import com.selvozo.ui.people.home.ui.tc.FenlaRoTcFragment
import com.selvozo.ui.people.model.tc.StateTcUiModel
import com.selvozo.ui.people.twentyfourhoursusers.list.ui.TwentyFourHoursUserListFragment
import smscode.showSmsCodeDialog

/*
 * Source form of the people overview's kinds of the R8-merged DeferredStartupAction, DeferredFragmentAction and
 * DeferredNavigationAction (the Deferred*Action.java files beside this one, kept out as given), under the names that PeopleFragment calls,
 * and of the kind of the R8-merged FragmentActionHandler.kt (kept out as given) that DeferredFragmentAction hands the SMS code.
 * Kind 0 is the people overview (kind 1 of the contacts card, the TC overview; FragmentActionHandler's kind 5 the 24-hour
 * user list's row); the other kinds serve screens of other areas, which do not call these.
 */

/** Kind 0: the permanent users card opens the permanent user list. */
class DeferredStartupAction(val kind: Int, val target: Any) : () -> Unit {
    override fun invoke() {
        require(kind == 0) { "DeferredStartupAction kind $kind: only the people overview's kind is built" }
        (target as PeopleFragment).findNavController()
            .navigate(ActionOnlyNavDirections(R.id.action_peopleFragment_to_permanentUserListFragment))
    }
}

/**
 * Kind 0: the contact persons card asks for the SMS code first; with it, FragmentActionHandler kind 0 opens the contact
 * list (ContactListFragment) in SAS mode. Kind 1: the TC overview's (FenlaRoTcFragment) card does the same with kind 1.
 * A wrong code's message is the dialog's own.
 */
class DeferredFragmentAction(val kind: Int, val target: Any) : () -> Unit {
    override fun invoke() {
        require(kind == 0 || kind == 1) { "DeferredFragmentAction kind $kind: only the people overviews' kinds are built" }
        (target as Fragment).showSmsCodeDialog(onResult = FragmentActionHandler(kind, target))
    }
}

/** Kind 0: the back bar leaves the overview. */
class DeferredNavigationAction(val kind: Int, val target: Any) : () -> Unit {
    override fun invoke() {
        require(kind == 0) { "DeferredNavigationAction kind $kind: only the people overview's kind is built" }
        (target as PeopleFragment).findNavController().navigateUp()
    }
}

/**
 * Kinds 0 and 1: with the SMS code, the people overview (PeopleFragment, kind 0, in SAS mode) or the TC overview
 * (FenlaRoTcFragment, kind 1, not in SAS mode) opens the contact list, by the literal id 0x7f0a031a. Kind 5: a tap on
 * the 24-hour user list's row at [arg] posts that user, at the overview step, to the list's 24-hour user events, which
 * the list (TwentyFourHoursUserListFragment's observer, UiEventHandler kind 1) opens as the user's sheet.
 */
class FragmentActionHandler(val caseId: Int, val target: Any) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        require(caseId == 0 || caseId == 1 || caseId == 5) { "FragmentActionHandler kind $caseId: only the people overviews' and the 24-hour list's kinds are built" }
        if (caseId == 5) {
            val viewModel = (target as TwentyFourHoursUserListFragment).getViewModel()
            val user = viewModel.getTwentyFourHoursUsersState().twentyFourHoursUsers[arg as Int]
            viewModel.twentyFourHoursUserEvents.setValue(user.copy(userState = StateTcUiModel.EditUserState.Overview))
            return
        }
        val fragment = if (caseId == 0) target as PeopleFragment else target as FenlaRoTcFragment
        val bundle = Bundle()
        bundle.putBoolean("isSasMode", caseId == 0)
        fragment.findNavController().navigate(R.id.fragment_action_handler_navigate, bundle, null)
    }
}
