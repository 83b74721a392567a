/*
 * A no-argument action that forwards one fixed settings action object to a single-argument
 * callback, picking the object by $variant.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.selvozo.crow.home.settings.SettingsOptions;
import com.selvozo.crow.home.settings.notifications.model.NotificationsSettingsAction;

import kotlin.Unit;

public final class SettingsActionCallback implements Function0 {
    public final int $variant;
    public final Function1 $onAction;

    public SettingsActionCallback(int variant, Function1 onAction) {
        this.$variant = variant;
        this.$onAction = onAction;
    }

    // Variant 0 sends the property option action, any other the system notifications action
    @Override
    public final Object invoke() {
        // Only exactly 0 takes this branch; 1, -1 or 7 all reach the notifications branch below.
        if (this.$variant == 0) {
            SettingsOptions.Property propertyOption = SettingsOptions.Property.INSTANCE;
            // Because one callback receives both a SettingsOptions value and a
            // NotificationsSettingsAction value, it must accept both types.
            this.$onAction.invoke(propertyOption);
            return Unit.INSTANCE;
        }
        NotificationsSettingsAction.SystemNotifications systemNotifications = NotificationsSettingsAction.SystemNotifications.INSTANCE;
        this.$onAction.invoke(systemNotifications);
        return Unit.INSTANCE;
    }
}
