/*
 * A Function1 applied to a semantics receiver, with the type field choosing the property. Type 0
 * marks the node as a heading, and any other value sets the test tag "headerTitle". It returns
 * Unit.INSTANCE either way.
 */
package app.ui.history;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class SemanticsLambda implements Function1 {
    public final int type;

    public SemanticsLambda(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(final Object obj) {
        // The cast runs before the switch, so both branches require a SemanticsPropertyReceiver
        // argument.
        SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver) obj;
        switch (this.type) {
            case 0:
                // Casting null succeeds, so this check is where a null receiver is rejected,
                // before heading or setTestTag runs.
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                SemanticsPropertiesKt.heading(semanticsScope);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                SemanticsPropertiesKt.setTestTag(semanticsScope, "headerTitle");
                return Unit.INSTANCE;
        }
    }
}
