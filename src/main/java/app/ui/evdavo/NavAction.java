package app.ui.evdavo;

import app.automation3.AutomationDestination;
import app.media.NavGraphRegistry;
import androidx.navigation.NavHostController;

import smartplug.ui.Route;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 navigates to smart plug settings, as used by the item click in EvdaVoInvoker; every
 * other kind opens the alarm overview time route.
 */
public final class NavAction implements Function0 {

    public final int kind;
    public final NavHostController target;

    public NavAction(NavHostController refresher, int kind) {
        this.kind = kind;
        this.target = refresher;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String route = Route.SmartPlugSettings.INSTANCE.route;
                NavGraphRegistry.navigate(this.target, route);
                return Unit.INSTANCE;
            default:
                String routeAlt = AutomationDestination.Alarm.Overview.Time.INSTANCE.route;
                NavGraphRegistry.navigate(this.target, routeAlt);
                return Unit.INSTANCE;
        }
    }
}
