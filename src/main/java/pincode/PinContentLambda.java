/*
 * Recompose callback that calls PinKeypadKt.KeypadButton again with the action, handler and
 * modifier it captured, takes the composer from its first argument and ignores the second.
 */
package pincode;

import kotlin.Unit;

public final class PinContentLambda implements kotlin.jvm.functions.Function2 {
    public final /* synthetic */ KeypadAction $action;
    public final /* synthetic */ kotlin.jvm.functions.Function1 $onEvent;
    public final /* synthetic */ androidx.compose.ui.Modifier.Companion $modifier;
    public final /* synthetic */ int $$changed;

    public PinContentLambda(KeypadAction action, kotlin.jvm.functions.Function1 onEvent, androidx.compose.ui.Modifier.Companion modifier, int changed) {
        this.$action = action;
        this.$onEvent = onEvent;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // ORing in 1 sets the lowest bit, so captured flags of 6 become 7 before
        // updateChangedFlags gets them, while the stored field keeps 6 for later calls.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        kotlin.jvm.functions.Function1 onEvent = this.$onEvent;
        androidx.compose.ui.Modifier.Companion modifier = this.$modifier;
        PinKeypadKt.KeypadButton(this.$action, onEvent, modifier, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
