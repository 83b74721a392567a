/*
 * Zero-argument callback that sends one fixed action to onAction and returns Unit. For kind 0 it
 * sends NotificationsSettingsAction.Refresh, and for any other kind it sends
 * SmsCodeResult.Cancelled.
 */
package notifications.screen;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.selvozo.crow.home.settings.notifications.model.NotificationsSettingsAction;

import kotlin.Unit;

import smscode.SmsCodeResult;

public final class NotificationsActionLambda implements Function0 {
    public final int kind;
    public final Function1 onAction;

    public NotificationsActionLambda(int kind, Function1 onAction) {
        this.kind = kind;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke() {
        Object action;
        switch (this.kind) {
            case 0:
                action = NotificationsSettingsAction.Refresh.INSTANCE;
                break;
            // Every kind other than 0, such as 1 or -1, takes this branch.
            default:
                action = SmsCodeResult.Cancelled.INSTANCE;
                break;
        }
        this.onAction.invoke(action);
        return Unit.INSTANCE;
    }
}
