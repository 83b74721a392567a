/*
 * A semantics lambda that holds one boolean; invoke marks the receiver disabled or not by that
 * value, which stays fixed for the object's lifetime.
 */
package app.contacts.compose;

import kotlin.Unit;

/**
 * Leaves the semantics untouched when enabled; otherwise it applies SemanticsPropertiesKt.disabled.
 */
public final class SemanticsEnabledSetter implements kotlin.jvm.functions.Function1 {
    public final boolean enabled;

    public SemanticsEnabledSetter(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object scopeObj) {
        androidx.compose.ui.semantics.SemanticsPropertyReceiver scope = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) scopeObj;
        // Throws when the semantics receiver is null, before disabled is applied.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$semantics");

        if (!this.enabled) {
            androidx.compose.ui.semantics.SemanticsPropertiesKt.disabled(scope);
        }

        return Unit.INSTANCE;
    }
}
