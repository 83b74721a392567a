/*
 * Adapts a composable call to the Function2 shape that takes a Composer and a flags number, so it
 * can be called again later. Kind picks what is re-entered with the captured first and second
 * values: kind 0 the confirmation buttons, any other kind an accent row.
 */
package app.callbacks2;

import accent.AccentComposables;
import accentdata.AccentInfo;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import lambdas.CallbackHolder;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableRenderer implements Function2 {
    public final int kind;
    public final Object first;
    public final CallbackHolder second;

    /**
     * The third constructor argument is discarded; kind comes last.
     */
    public ComposableRenderer(Object first, CallbackHolder second, int unused, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composer, Object unused) {
        Composer composer2 = (Composer) composer;
        ((Number) unused).intValue();
        switch (this.kind) {
            case 0: {
                Object target = this.first;
                byte tag = 6;
                // OR-ing sets the low bit: 6 | 1 gives 7 here, and 0 | 1 gives 1 in the default
                // branch, before updateChangedFlags adjusts the mask.
                int bits = tag | 1;
                CallbackHolder holder = this.second;
                // For kind 0 the holder must also be a Function0, while the default branch needs
                // it to be a ComposableLambda, so its runtime type has to match kind.
                Function0 next = (Function0) holder;

                PermanentUserDetailScreen.ConfirmationButtons((Function0) target, next, composer2, RecomposeScopeImplKt.updateChangedFlags(bits));
                return Unit.INSTANCE;
            }
            default:
                AccentInfo info = (AccentInfo) this.first;

                byte tag = 0;
                int bits = tag | 1;
                ComposableLambda lambda = (ComposableLambda) this.second;

                AccentComposables.AccentRow(info, lambda, composer2, RecomposeScopeImplKt.updateChangedFlags(bits));
                return Unit.INSTANCE;
        }
    }
}
