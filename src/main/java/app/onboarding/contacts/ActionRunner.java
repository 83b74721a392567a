package app.onboarding.contacts;

import kotlin.Unit;

/**
 * Renders the almost-there dialog with the single captured callback.
 */
public final class ActionRunner implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 action;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        AlmostThereScreenKt.AlmostThereDialog(this.action, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    public ActionRunner(int i, kotlin.jvm.functions.Function0 action) {
        this.action = action;
    }
}
