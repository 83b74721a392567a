/*
 * Restart lambda for DalsaTroUiKt.ObserveOnStart that calls it again with the captured state,
 * dismiss callback and colors and the Composer passed to invoke.
 */
package app.dalsatro;

import androidx.compose.material3.p3_2;

import kotlin.Unit;

import qi.b0_2;

public final class ComposableContentStateLambda implements kotlin.jvm.functions.Function2 {
    public final b0_2 state;
    public final kotlin.jvm.functions.Function1 onDismiss;
    public final p3_2 colors;

    public ComposableContentStateLambda(b0_2 channel, kotlin.jvm.functions.Function1 function1, p3_2 state, int i) {
        this.state = channel;
        this.onDismiss = function1;
        this.colors = state;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)object;
        // The flags are the fixed value 385 rather than a captured one, so every call passes the
        // same changed flags.
        int j = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385);
        DalsaTroUiKt.ObserveOnStart(this.state, this.onDismiss, this.colors, composer, j);
        return Unit.INSTANCE;
    }
}
