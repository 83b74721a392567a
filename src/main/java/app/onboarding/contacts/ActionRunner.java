/*
 * Draws AlmostThereDialog again each time it is invoked. invoke casts its first argument to a
 * Composer and passes on the action captured at construction.
 */
package app.onboarding.contacts;

import kotlin.Unit;

public final class ActionRunner implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 action;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        AlmostThereScreenKt.AlmostThereDialog(this.action, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    /**
     * The changed argument is not stored, and invoke always passes updateChangedFlags(1) instead.
     */
    public ActionRunner(int changed, kotlin.jvm.functions.Function0 action) {
        this.action = action;
    }
}
