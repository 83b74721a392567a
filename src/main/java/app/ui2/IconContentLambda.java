/*
 * Captures an i3_2 value, a modifier and two flag words, and each invoke with a Composer renders
 * SnackbarComposables.ErrorSnackbar from them; it has the same shape as the success snackbar
 * wrapper in BadgeContentLambda.
 */
package app.ui2;

import app.ui.ClampUtils;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class IconContentLambda implements Function2 {
    public final androidx.compose.material3.i3_2 typography;
    public final int changedFlags;
    public final androidx.compose.ui.Modifier modifier;
    public final int changedFlags2;

    public IconContentLambda(androidx.compose.material3.i3_2 typography, androidx.compose.ui.Modifier modifier, int changedFlags, int changedFlags2) {
        this.typography = typography;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The changed argument is unboxed and discarded; the flags come from changedFlags with bit
        // 0 set, through ClampUtils.mixBits, while changedFlags2 is forwarded untouched.
        int flags = ClampUtils.mixBits(this.changedFlags | 1);
        androidx.compose.ui.Modifier modifier = this.modifier;
        int changedFlags2 = this.changedFlags2;
        SnackbarComposables.ErrorSnackbar(this.typography, modifier, composer, flags, changedFlags2);
        return Unit.INSTANCE;
    }
}
