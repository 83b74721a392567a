package app.contacts.compose;

import kotlin.Unit;

/**
 * Leaves the semantics untouched when enabled; otherwise it applies P0.y_2.c.
 */
public final class SemanticsEnabledSetter implements kotlin.jvm.functions.Function1 {
    public final boolean enabled;

    public SemanticsEnabledSetter(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object scopeObj) {
        P0.C_2 scope = (P0.C_2) scopeObj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$semantics");

        if (!this.enabled) {
            P0.y_2.c(scope);
        }

        return Unit.INSTANCE;
    }
}
