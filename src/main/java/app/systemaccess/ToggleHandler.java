/*
 * Function1 that receives a Boolean and opens the password dialog on the fragment with a
 * PasswordHandler carrying the stored enabled flag. This starts the chain that continues through
 * PasswordHandler and SmsPasswordHandler.
 */
package app.systemaccess;

import app.compose2.PasswordDialogKt;

import com.selvozo.ui.people.twentyfourhoursusers.detail.ui.TwentyFourHoursUserFragment;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * Prompt for a password to verify the user.
 */
public final class ToggleHandler implements Function1 {
    public final TwentyFourHoursUserFragment fragment;
    public final boolean enabled;

    public ToggleHandler(TwentyFourHoursUserFragment parent, boolean enabled) {
        this.fragment = parent;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).getClass();
        // The Boolean's value is never read; only a null argument makes a difference, by throwing
        // in the getClass call above.
        TwentyFourHoursUserFragment screen = fragment;
        Function1 handler = new PasswordHandler(screen, this.enabled);
        PasswordDialogKt.showPasswordDialog(handler, screen);
        return Unit.INSTANCE;
    }
}
