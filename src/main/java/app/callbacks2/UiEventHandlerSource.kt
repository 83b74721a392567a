package app.callbacks2

import androidx.navigation.fragment.findNavController
import app.twentyfourhours.ui.NavigateTo24hUserDetail
import com.selvozo.extensions.navigateSafely
import com.selvozo.ui.people.twentyfourhoursusers.detail.model.TwentyFourHoursUserUiModel
import com.selvozo.ui.people.twentyfourhoursusers.list.ui.TwentyFourHoursUserListFragment

/*
 * Source form of the R8-merged UiEventHandler (UiEventHandler.kt beside this one, kept out as given), under the name
 * that TwentyFourHoursUserListFragment calls. Kind 1 is the 24-hour user list's; the other kinds serve screens of
 * other areas, which do not call this.
 */

/**
 * Kind 1: a user posted on the list's 24-hour user events opens that user's sheet. The given kind names the
 * directions ShowTwentyFourHoursUserDetail, which the tree lacks: NavigateTo24hUserDetail is the same navigation.
 */
class UiEventHandler(val kind: Int, val target: Any) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        require(kind == 1) { "UiEventHandler kind $kind: only the 24-hour user list's kind is built" }
        (target as TwentyFourHoursUserListFragment).findNavController()
            .navigateSafely(NavigateTo24hUserDetail(value as TwentyFourHoursUserUiModel))
    }
}
