/*
 * One Function1 that stands in for several small functions, chosen by the kind given at
 * construction. Kind 0 only requires a non-null string and returns Unit. Kinds 1 and 3 clear and
 * set semantics on the given scope. Kind 2 returns its modifier unchanged, and kind 4 returns
 * NavGraphRegistry.EMPTY. Any other kind returns its Boolean argument. Each branch casts its
 * argument, so an argument of the wrong type throws.
 */
package app.interop;

import app.compose.ui.SemanticsHelper;
import app.compose.ui.SemanticsScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.nav.ComposableScope;
import app.media.NavGraphRegistry;

import kotlin.Unit;

public final class LambdaAdapter implements Function1 {
    public final int kind;

    public LambdaAdapter(int kind) {
        this.kind = kind;
    }

    @Override // app.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument is only null-checked; a null string throws, and anything else
                // yields Unit.
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return Unit.INSTANCE;
            case 1:
                {
                    SemanticsScope semantics = (SemanticsScope) obj;
                    Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                    SemanticsHelper.clearAndSetSemantics(semantics);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    androidx.compose.ui.Modifier composed = (androidx.compose.ui.Modifier) obj;
                    Intrinsics.checkNotNullParameter(composed, "<this>");
                    // Identity mapping: the modifier chain comes back exactly as passed.
                    return composed;
                }
            case 3:
                {
                    SemanticsScope semantics = (SemanticsScope) obj;
                    Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                    SemanticsHelper.clearAndSetSemantics(semantics);
                    return Unit.INSTANCE;
                }
            case 4:
                Intrinsics.checkNotNullParameter((ComposableScope) obj, "$this$composable");
                return NavGraphRegistry.EMPTY;
            default:
                {
                    Boolean bool = (Boolean) obj;
                    // A null Boolean throws here instead of being returned.
                    Intrinsics.checkNotNull(bool);
                    return bool;
                }
        }
    }
}
