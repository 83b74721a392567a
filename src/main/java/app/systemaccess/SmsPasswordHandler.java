package app.systemaccess;

import androidx.lifecycle.m0_2;

import com.selvozo.ui.people.twentyfourhoursusers.detail.ui.TwentyFourHoursUserFragment;
import com.selvozo.ui.people.twentyfourhoursusers.detail.ui.TwentyFourHoursUserViewModel;

import Zg.l_2;

import kotlin.Unit;

/**
 * SMS authentication password.
 */
public final class SmsPasswordHandler implements l_2 {
    public final TwentyFourHoursUserFragment fragment;
    public final String password;
    public final boolean activate;

    public SmsPasswordHandler(TwentyFourHoursUserFragment parent, String password, boolean p2) {
        this.fragment = parent;
        this.password = password;
        this.activate = p2;
    }

    /**
     * Password and SMS code go to the view model in that order on both paths.
     */
    @Override
    public final Object invoke(Object obj) {
        String inputCode = (String) obj;
        ah.k.f(inputCode, "smsCode");
        TwentyFourHoursUserFragment screen = this.fragment;
        TwentyFourHoursUserViewModel vm =
                TwentyFourHoursUserFragment.getViewModel(screen);
        String input = this.password;
        ah.k.f(input, "password");
        // True submits the activation directly. False launches DeactivateUserContinuation in the
        // view model's scope.
        if (this.activate) {
            vm.submitActivation(input, inputCode);
        } else {
            ni.e_2.c(
                    m0_2.a(vm), null, null,
                    new DeactivateUserContinuation(vm, input, inputCode, null), 3);
        }
        return Unit.INSTANCE;
    }
}
