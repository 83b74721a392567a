/*
 * Holds a Modifier and, when Compose invokes it with a Composer, calls showOkayAlert with it,
 * using change flags derived from a constant through updateChangedFlags. The second argument must
 * be a non-null Integer, or its cast throws.
 */
package app.invoices.ui;

import kotlin.Unit;

public final class ContentLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;

    public ContentLambda(androidx.compose.ui.Modifier modifier, int i) {
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
        ((Integer) arg2).getClass();
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        OkayAlertKt.showOkayAlert(this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
