package app.people.home

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.selvozo.crow.R
import com.selvozo.ui.people.home.ui.PeopleFragment
import smscode.showSmsCodeDialog

/*
 * Source form of the people overview's kinds of the R8-merged DeferredStartupAction, DeferredFragmentAction and
 * DeferredNavigationAction (the Deferred*Action.java files beside this one, kept out as given), under the names that PeopleFragment calls,
 * and of the kind of the R8-merged FragmentActionHandler.kt (kept out as given) that DeferredFragmentAction hands the SMS code.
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
 * Kind 0: the contact persons card asks for the SMS code first; with it, FragmentActionHandler kind 0 opens the contact
 * list (ContactListFragment) in SAS mode. A wrong code's message is the dialog's own.
 */
class DeferredFragmentAction(val kind: Int, val target: Any) : () -> Unit {
    override fun invoke() {
        require(kind == 0) { "DeferredFragmentAction kind $kind: only the people overview's kind is built" }
        (target as PeopleFragment).let { it.showSmsCodeDialog(onResult = FragmentActionHandler(0, it)) }
    }
}

/** Kind 0: the back bar leaves the overview. */
class DeferredNavigationAction(val kind: Int, val target: Any) : () -> Unit {
    override fun invoke() {
        require(kind == 0) { "DeferredNavigationAction kind $kind: only the people overview's kind is built" }
        (target as PeopleFragment).findNavController().navigateUp()
    }
}

/** Kind 0: with the SMS code, the people overview opens the contact list in SAS mode (by the literal id 0x7f0a031a). */
class FragmentActionHandler(val caseId: Int, val target: Any) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        require(caseId == 0) { "FragmentActionHandler kind $caseId: only the people overview's kind is built" }
        val bundle = Bundle()
        bundle.putBoolean("isSasMode", true)
        (target as PeopleFragment).findNavController().navigate(R.id.fragment_action_handler_navigate, bundle, null)
    }
}
