/*
 * Zero-argument callback with three behaviours chosen by kind. Kinds 0 and 1 count list entries,
 * with HumidityListUtils or ProductSettingsUtils respectively. When the count is above one they
 * call onResult with true; otherwise they call the second function with 1. Any other kind reports
 * a fuse-box-submitted event through onResult, then navigates to the onboarding destination
 * resolved from the fuse box location step.
 */
package app.humidity.ui;

import com.selvozo.trackingutils.DigitalOnboardingInstallationEvent.FuseBoxSubmittedAction;
import com.selvozo.ui.onboarding.model.StateUiModel;
import com.selvozo.ui.onboarding.view.route.OnboardingDestinations;

import kotlin.Unit;

import app.media.NavGraphRegistry;
import app.onboarding.ui.OnboardingNavigationKt;
import app.settings.temperature.ProductSettingsUtils;

import androidx.navigation.NavHostController;

public final class ModeSwitchAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object source;
    public final kotlin.jvm.functions.Function1 onResult;
    public final Object stateModel;

    /**
     * In this constructor the second Function1 goes into stateModel, and kinds 0 and 1 call it
     * with 1.
     */
    public ModeSwitchAction(ii.d_2 persistentList, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, int i) {
        this.kind = i;
        this.source = persistentList;
        this.onResult = function1;
        this.stateModel = function12;
    }

    /**
     * Always kind 2: source holds the nav controller and stateModel holds the onboarding state.
     */
    public ModeSwitchAction(kotlin.jvm.functions.Function1 function1, NavHostController navBackStackRefresher, StateUiModel stateUiModel) {
        this.kind = 2;
        this.onResult = function1;
        this.source = navBackStackRefresher;
        this.stateModel = stateUiModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Example: a count of 2 calls onResult(true), while a count of 1 or 0 calls the
                // stateModel function with 1.
                if (HumidityListUtils.countItems((ii.d_2) this.source) > 1) {
                    this.onResult.invoke(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
                ((kotlin.jvm.functions.Function1) this.stateModel).invoke(1);
                return Unit.INSTANCE;
            case 1:
                if (ProductSettingsUtils.countPlaces((ii.d_2) this.source) > 1) {
                    this.onResult.invoke(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
                ((kotlin.jvm.functions.Function1) this.stateModel).invoke(1);
                return Unit.INSTANCE;
            default:
                this.onResult.invoke(FuseBoxSubmittedAction.INSTANCE);
                // The destination is resolved against the state's step list, so the route changes
                // with the configured onboarding steps.
                String route = ((OnboardingDestinations) OnboardingNavigationKt.resolveTransition(OnboardingDestinations.FUSE_BOX_LOCATION, ((StateUiModel) this.stateModel).getSteps()).destination).name();
                NavGraphRegistry.navigate((NavHostController) this.source, route);
                return Unit.INSTANCE;
        }
    }
}
