package notifications.screen;

import Zg.a_2;
import Zg.l_2;

import com.selvozo.crow.home.settings.notifications.model.NotificationsSettingsAction;

import kotlin.Unit;

import smscode.SmsCodeResult;

public final class NotificationsActionLambda implements a_2 {
    public final int kind;
    public final l_2 onAction;

    public NotificationsActionLambda(int kind, l_2 onAction) {
        this.kind = kind;
        this.onAction = onAction;
    }

    /**
     * kind 0 sends NotificationsSettingsAction.Refresh, and every other kind sends
     * SmsCodeResult.Cancelled. The action goes to onAction, and Unit is always returned.
     */
    @Override
    public final Object e() {
        Object action;
        switch (this.kind) {
            case 0:
                action = NotificationsSettingsAction.Refresh.INSTANCE;
                break;
            default:
                action = SmsCodeResult.Cancelled.INSTANCE;
                break;
        }
        this.onAction.invoke(action);
        return Unit.INSTANCE;
    }
}
