/*
 * Zero-argument callback whose behaviour is chosen by kind. It runs one of four actions on the
 * stored target and argument and always returns Unit. Each branch casts target and argument to the
 * types it needs, so the creator must pair each kind with matching objects or the cast throws
 * ClassCastException.
 */
package app.temperatures.details;

import app.automation.observer.RuleDialogFragment;

import app.callbacks2.ScreenCallback;

import app.media.NavGraphRegistry;

import com.selvozo.domain.temperatures.model.TemperatureAlertModel;
import com.selvozo.ui.onboarding.view.route.OnboardingDestinations;

import app.bindings.ContextHolder;

import localization.StringProvider;

import androidx.navigation.NavHostController;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ThunkAction implements Function0 {

    /**
     * The values 0, 1 and 2 pick fixed actions; any other value falls through to the dialog
     * branch.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public ThunkAction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Reports the alert to the callback with false as the first argument.
                Boolean flag = false;
                Function2 alertCallback = (Function2) this.target;
                TemperatureAlertModel alert = (TemperatureAlertModel) this.argument;
                alertCallback.invoke(flag, alert);
                return Unit.INSTANCE;

            case 1:
                OnboardingDestinations destination = (OnboardingDestinations) this.argument;
                NavHostController navController = (NavHostController) this.target;
                // The enum constant's name is used as the route string.
                String route = destination.name();
                NavGraphRegistry.refresh(navController, route);
                return Unit.INSTANCE;

            case 2:
                ContextHolder holder = (ContextHolder) this.target;
                // A null holder is skipped, but the action still runs afterwards.
                if (holder != null) {
                    holder.clear();
                }

                Function0 action = (Function0) this.argument;
                action.invoke();
                return Unit.INSTANCE;

            default:
                // Shows a confirmation dialog on the fragment with the given message, passing a
                // ScreenCallback built from the same fragment.
                RuleDialogFragment fragment = (RuleDialogFragment) this.target;
                StringProvider message = (StringProvider) this.argument;
                ScreenCallback dialogCallback = new ScreenCallback(8, fragment);
                fragment.showConfirmationDialog(message, dialogCallback);
                return Unit.INSTANCE;
        }
    }
}
