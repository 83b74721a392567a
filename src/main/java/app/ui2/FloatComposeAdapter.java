/*
 * Re-runs LockCardLayouts.PaddedColumn with a captured float, modifier and content lambda, adding
 * the Composer passed to invoke.
 */
package app.ui2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class FloatComposeAdapter implements kotlin.jvm.functions.Function2 {

    public final float value;

    public final Modifier modifier;

    public final androidx.compose.runtime.internal.ComposableLambdaImpl content;

    public FloatComposeAdapter(float value, int changedFlags, Modifier modifier, androidx.compose.runtime.internal.ComposableLambdaImpl content) {
        this.value = value;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) flagsArg).intValue();
        // The callee takes the float and the changed mask before the composer, then the modifier
        // and content. The mask is a fixed constant run through updateChangedFlags, not a value
        // taken from a field.
        LockCardLayouts.PaddedColumn(this.value, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(391), composer, this.modifier, this.content);
        return Unit.INSTANCE;
    }
}
