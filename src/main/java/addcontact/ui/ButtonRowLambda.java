/*
 * Stores two actions, their enabled states, a modifier and an int, then passes them to
 * DialogComposablesKt.ConfirmCancelRow when invoked with a composer.
 */
package addcontact.ui;

import app.ui.ClampUtils;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonRowLambda implements Function2 {
    public final Modifier modifier;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final boolean primaryEnabled;
    public final boolean secondaryEnabled;
    /**
     * Forwarded unchanged as the last argument of ConfirmCancelRow, after the mixed changed flags.
     */
    public final int flags;

    public ButtonRowLambda(Function0 onPrimary, Function0 onSecondary, boolean primaryEnabled, boolean secondaryEnabled, Modifier modifier, int i, int flags) {
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.primaryEnabled = primaryEnabled;
        this.secondaryEnabled = secondaryEnabled;
        this.modifier = modifier;
        this.flags = flags;
    }

    /**
     * The changed argument is only null-checked through getClass. The flag value comes from
     * ClampUtils.mixBits(1) whatever the caller passed.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        changed.getClass();
        int changedFlags = ClampUtils.mixBits(1);
        Modifier modifier = this.modifier;
        int i = this.flags;
        DialogComposablesKt.ConfirmCancelRow(this.onPrimary, this.onSecondary, this.primaryEnabled, this.secondaryEnabled, modifier, (Composer) composer, changedFlags, i);
        return Unit.INSTANCE;
    }
}
