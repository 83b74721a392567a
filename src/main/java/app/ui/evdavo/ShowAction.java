/*
 * Wraps one of two navigation actions on a NavHostController as a Function0 chosen by kind. Kind 0
 * calls clearBackStack, any other kind navigates to the alarm overview action route, and both
 * return Unit.
 */
package app.ui.evdavo;

import app.automation3.AutomationDestination;
import app.media.NavGraphRegistry;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowAction implements Function0 {

    public final int kind;
    public final NavHostController target;

    public ShowAction(NavHostController refresher, int kind) {
        this.kind = kind;
        this.target = refresher;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.target.clearBackStack();
                return Unit.INSTANCE;
            default:
                String route = AutomationDestination.Alarm.Overview.Action.INSTANCE.route;
                NavGraphRegistry.navigate(this.target, route);
                return Unit.INSTANCE;
        }
    }
}
