/*
 * Repeats one SsidFieldKt.SsidField call with the captured text, change callback and modifier each
 * time it is invoked with a Composer, always returning Unit.
 */
package app.interop;

import kotlin.Unit;

public final class TitledComposableLambda implements kotlin.jvm.functions.Function2 {
    public final String value;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final androidx.compose.ui.Modifier.Companion modifier;
    public final int changed;

    public TitledComposableLambda(String value, kotlin.jvm.functions.Function1 onValueChange, androidx.compose.ui.Modifier.Companion modifier, int changed) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg, Object arg2) {
        // A null or non-Integer second argument throws before SsidField runs, even though its
        // value is never used.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg;
        ((Integer) arg2).getClass();
        SsidFieldKt.SsidField(this.value, this.onValueChange, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
