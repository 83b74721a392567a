/*
 * Captures the arguments of one PasswordFieldKt.PasswordField call and repeats that call each time
 * it is invoked with a Composer, returning Unit.
 */
package app.interop;

import kotlin.Unit;

public final class EnabledComposableLambda implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    public final String value;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final kotlin.jvm.functions.Function0 onClick;
    public final androidx.compose.ui.Modifier.Companion modifier;
    /**
     * Before updateChangedFlags, the low bit is ORed in, so a stored 4 is passed along as 5 before
     * adjustment.
     */
    public final int changed;

    public EnabledComposableLambda(boolean enabled, String value, kotlin.jvm.functions.Function1 onValueChange, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier.Companion modifier, int changed) {
        this.enabled = enabled;
        this.value = value;
        this.onValueChange = onValueChange;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg, Object arg2) {
        // The second argument must be an Integer; it is cast and then dropped, and the flags come
        // from changed instead.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg;
        ((Integer) arg2).getClass();
        PasswordFieldKt.PasswordField(this.enabled, this.value, this.onValueChange, this.onClick, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
