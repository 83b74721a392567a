package app.systemaccess;

import app.compose2.PasswordDialogKt;

import com.selvozo.ui.people.twentyfourhoursusers.detail.ui.TwentyFourHoursUserFragment;

import Zg.l_2;

import kotlin.Unit;

/**
 * Passes the entered password on to the SMS code prompt.
 */
public final class PasswordHandler implements l_2 {
    public final TwentyFourHoursUserFragment fragment;
    public final boolean enabled;

    public PasswordHandler(TwentyFourHoursUserFragment parent, boolean p1) {
        this.fragment = parent;
        this.enabled = p1;
    }

    /**
     * Opens the picker with a SmsPasswordHandler that carries the entered password and the enabled
     * flag, so the SMS step has both.
     */
    @Override
    public final Object invoke(Object val) {
        String password = (String) val;
        ah.k.f(password, "password");
        boolean flag = this.enabled;
        TwentyFourHoursUserFragment screen = fragment;
        l_2 handler = new SmsPasswordHandler(screen, password, flag);
        PasswordDialogKt.showPasswordPicker(handler, screen);
        return Unit.INSTANCE;
    }
}
