package app.people.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.selvozo.crow.R
import com.selvozo.ui.people.home.ui.PeopleFragment
import smscode.showSmsCodeDialog

/*
 * Source form of the people overview's kinds of the R8-merged DeferredStartupAction, DeferredFragmentAction and
 * DeferredNavigationAction (the Deferred*Action.java files beside this one, kept out as given), under the names that PeopleFragment calls.
 * Kind 0 is the people overview; the other kinds serve screens of other areas, which do not call these.
 */

/** Kind 0: the permanent users card opens the permanent user list (id 0x7f0a0431). */
class DeferredStartupAction(val kind: Int, val target: Any) : () -> Unit {
    override fun invoke() {
        require(kind == 0) { "DeferredStartupAction kind $kind: only the people overview's kind is built" }
        (target as PeopleFragment).findNavController()
            .navigate(ActionOnlyNavDirections(R.id.action_peopleFragment_to_permanentUserListFragment))
    }
}

/**
 * Kind 0: the contact persons card asks for the SMS code first (FragmentActionHandler kind 0 then opens the contact
 * list in SAS mode, whose screen is kept out: the code's message is left to the dialog).
 */
class DeferredFragmentAction(val kind: Int, val target: Any) : () -> Unit {
    override fun invoke() {
        require(kind == 0) { "DeferredFragmentAction kind $kind: only the people overview's kind is built" }
        (target as PeopleFragment).showSmsCodeDialog(onResult = {})
    }
}

/** Kind 0: the back bar leaves the overview. */
class DeferredNavigationAction(val kind: Int, val target: Any) : () -> Unit {
    override fun invoke() {
        require(kind == 0) { "DeferredNavigationAction kind $kind: only the people overview's kind is built" }
        (target as PeopleFragment).findNavController().navigateUp()
    }
}
