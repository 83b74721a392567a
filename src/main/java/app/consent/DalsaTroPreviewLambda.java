/*
 * Redraws FaqList with a stored Modifier whenever it is called as a Compose Function2.
 */
package app.consent;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DalsaTroPreviewLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;

    public DalsaTroPreviewLambda(androidx.compose.ui.Modifier modifier, int flags) {
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // A fixed 7 goes through updateChangedFlags. Neither the constructor's flags nor the
        // second invoke argument is used.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
        DalsaTroDialogKt.FaqList(modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
