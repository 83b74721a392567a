/*
 * Function1 that receives a password string. After a null check it builds an SmsPasswordHandler
 * from the fragment, that password and the stored flag. It then opens showPasswordPicker on the
 * fragment with that handler, forming the middle step between ToggleHandler and
 * SmsPasswordHandler.
 */
package app.systemaccess;

import app.compose2.PasswordDialogKt;

import com.selvozo.ui.people.twentyfourhoursusers.detail.ui.TwentyFourHoursUserFragment;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * Passes the entered password on to the SMS code prompt.
 */
public final class PasswordHandler implements Function1 {
    public final TwentyFourHoursUserFragment fragment;
    public final boolean enabled;

    public PasswordHandler(TwentyFourHoursUserFragment parent, boolean p1) {
        this.fragment = parent;
        this.enabled = p1;
    }

    @Override
    public final Object invoke(Object val) {
        String password = (String) val;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(password, "password");
        boolean flag = this.enabled;
        TwentyFourHoursUserFragment screen = fragment;
        Function1 handler = new SmsPasswordHandler(screen, password, flag);
        PasswordDialogKt.showPasswordPicker(handler, screen);
        return Unit.INSTANCE;
    }
}
