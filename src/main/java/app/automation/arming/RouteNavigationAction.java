/*
 * Back or close action for the automation wizard, chosen by the route it was built with. Four
 * routes close the wizard through the CommonActions close callback without popping. Two action
 * routes first invoke the TimeBasedRuleActions reset handler and then pop one entry. Every other
 * route, and a null route, just pops the back stack once.
 */
package app.automation.arming;

import app.automation.observer.CommonActions;
import app.automation.observer.TimeBasedRuleActions;
import app.automation.observer.ConfirmWizardClosingFunction;

import androidx.navigation.NavHostController;
import app.communications.navigation.NavigationDestination;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class RouteNavigationAction implements Function0 {

    public final String route;
    public final CommonActions ruleHolder;
    public final TimeBasedRuleActions dependencies;
    public final NavHostController navigator;

    public RouteNavigationAction(String route, CommonActions ruleHolder, TimeBasedRuleActions dependencies, NavHostController navigator){
        this.route = route;
        this.ruleHolder = ruleHolder;
        this.dependencies = dependencies;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        String route = this.route;
        if (route != null) {
            // The hashCode switch narrows to a case and equals confirms the exact string; a
            // different string with the same hash falls back to popBackStack, as does any unlisted
            // route.
            int hashCode = route.hashCode();
            // This is read before the switch for every non-null route, so ruleHolder must be
            // non-null even when the route only pops.
            ConfirmWizardClosingFunction onCloseWizard = ruleHolder.onCloseWizard;
            NavHostController navigator = this.navigator;
            switch (hashCode) {
                case -1799704665:
                    if (!route.equals("alarm_overview")) {
                        navigator.popBackStack();
                        break;
                    }
                    // No popBackStack call happens on any close path; the close callback is the
                    // whole effect.
                    onCloseWizard.invoke();
                    break;
                case -661130268:
                    if (!route.equals("alarm_action")) {
                        navigator.popBackStack();
                        break;
                    }
                    // The reset comes before the pop; for example, route alarm_action invokes
                    // onResetAction and then removes one back-stack entry.
                    dependencies.onResetAction.invoke();
                    navigator.popBackStack();
                    break;
                case 267681046:
                    if (!route.equals("new_automation")) {
                        navigator.popBackStack();
                        break;
                    }
                    onCloseWizard.invoke();
                    break;
                case 1395577097:
                    if (!route.equals("smart_plugs_overview")) {
                        navigator.popBackStack();
                        break;
                    }
                    onCloseWizard.invoke();
                    break;
                case 1862862278:
                    if (!route.equals("smart_plugs_action")) {
                        navigator.popBackStack();
                        break;
                    }
                    dependencies.onResetAction.invoke();
                    navigator.popBackStack();
                    break;
                case 1913938586:
                    if (!route.equals("time_selection")) {
                        navigator.popBackStack();
                        break;
                    }
                    onCloseWizard.invoke();
                    break;
                default:
                    navigator.popBackStack();
                    break;
            }
        } else {
            this.navigator.popBackStack();
        }
        return Unit.INSTANCE;
    }
}
