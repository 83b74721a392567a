/*
 * Replays a NotificationCard.show call for a recompose pass. It uses the title, the two actions,
 * the modifier, the numeric value, the message, the type and the enabled flag captured at
 * construction. invoke takes the Composer, derives flags from the captured changed mask with bit 0
 * set, and passes the captured defaults last.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selvozo.jupiter.models.NotificationType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeNotificationAction implements Function2 {
    public final String title;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final Modifier modifier;
    /**
     * An int placed between modifier and message. It is forwarded as is, and NotificationCard.show
     * decides what it means.
     */
    public final int value;
    public final String message;
    public final NotificationType type;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    public ComposeNotificationAction(String title, Function0 primaryAction, Function0 secondaryAction, Modifier modifier, int value, String message, NotificationType type, boolean enabled, int changed, int defaults) {
        this.title = title;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.modifier = modifier;
        this.value = value;
        this.message = message;
        this.type = type;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // For example, if changed is 6, the OR gives 7 before updateChangedFlags rewrites it.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        boolean enabled = this.enabled;
        int defaults = this.defaults;
        NotificationCard.show(this.title, this.primaryAction, this.secondaryAction, this.modifier, this.value, this.message, this.type, enabled, composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
