/*
 * Function2 that re-invokes NotificationComposables.ShowNotification with the Composer from its
 * first argument. It also passes the captured text, click action, two Mg.n_2 values, modifier and
 * notification type.
 */
package app.ui2;

import com.selvozo.jupiter.models.NotificationType;

import kotlin.Unit;

public final class NotificationLambda implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final kotlin.jvm.functions.Function0 onClick;
    public final Mg.n_2 primaryState;
    public final Mg.n_2 secondaryState;
    public final androidx.compose.ui.Modifier modifier;
    public final NotificationType notificationType;

    public NotificationLambda(String text, kotlin.jvm.functions.Function0 onClick, Mg.n_2 primaryState, Mg.n_2 secondaryState,
            androidx.compose.ui.Modifier modifier, NotificationType notificationType, int i) {
        this.text = text;
        this.onClick = onClick;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.modifier = modifier;
        this.notificationType = notificationType;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        // The mask is the constant 1 run through updateChangedFlags, not a stored value, so every
        // replay passes the same mask.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        Mg.n_2 primaryState = this.primaryState;
        Mg.n_2 secondaryState = this.secondaryState;
        androidx.compose.ui.Modifier modifier = this.modifier;
        NotificationType notificationType = this.notificationType;
        NotificationComposables.ShowNotification(text, onClick, primaryState, secondaryState, modifier, notificationType, composer, changed);
        return Unit.INSTANCE;
    }
}
