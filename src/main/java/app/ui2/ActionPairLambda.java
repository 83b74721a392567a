/*
 * Function2 that stores a title, a subtitle, two no-argument actions and a changed mask. Each
 * invoke casts its first argument to a Composer and passes that composer and the stored values to
 * SwipeDeleteKt.showDeleteDialog.
 */
package app.ui2;

import kotlin.Unit;

public final class ActionPairLambda implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final String subtitle;
    public final kotlin.jvm.functions.Function0 primaryAction;
    public final kotlin.jvm.functions.Function0 secondaryAction;
    public final int changed;

    public ActionPairLambda(String title, String subtitle, kotlin.jvm.functions.Function0 primaryAction, kotlin.jvm.functions.Function0 secondaryAction, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        // Bit 0 is set on the stored mask before updateChangedFlags, so every call passes it set
        // whatever mask the constructor received.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SwipeDeleteKt.showDeleteDialog(title, subtitle, primaryAction, secondaryAction, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
