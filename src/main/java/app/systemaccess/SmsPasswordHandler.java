/*
 * Function1 that takes the SMS code typed by the user and sends it, with the password captured
 * earlier, to the stored fragment's TwentyFourHoursUserViewModel. When activate is true,
 * submitActivation is called directly. Otherwise a DeactivateUserContinuation is started in the
 * view model scope through ni.e_2.c.
 */
package app.systemaccess;

import androidx.lifecycle.ViewModelKt;

import com.selvozo.ui.people.twentyfourhoursusers.detail.ui.TwentyFourHoursUserFragment;
import com.selvozo.ui.people.twentyfourhoursusers.detail.ui.TwentyFourHoursUserViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * SMS authentication password.
 */
public final class SmsPasswordHandler implements Function1 {
    public final TwentyFourHoursUserFragment fragment;
    public final String password;
    public final boolean activate;

    public SmsPasswordHandler(TwentyFourHoursUserFragment parent, String password, boolean p2) {
        this.fragment = parent;
        this.password = password;
        this.activate = p2;
    }

    @Override
    public final Object invoke(Object obj) {
        String inputCode = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inputCode, "smsCode");
        TwentyFourHoursUserFragment screen = this.fragment;
        TwentyFourHoursUserViewModel vm =
                TwentyFourHoursUserFragment.getViewModel(screen);
        String input = this.password;
        // The stored password is checked at use time, not in the constructor, so a null password
        // fails only once a code arrives.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "password");
        if (this.activate) {
            vm.submitActivation(input, inputCode);
        } else {
            ni.e_2.c(
                    ViewModelKt.getViewModelScope(vm), null, null,
                    new DeactivateUserContinuation(vm, input, inputCode, null), 3);
        }
        return Unit.INSTANCE;
    }
}
