/*
 * When run, reports the building-access-code submission to the tracking callback, then navigates
 * to the destination that resolveTransition yields for BUILDING_CODE_INPUT and the model's current
 * steps.
 */
package app.onboarding.ui;

import com.selvozo.ui.onboarding.model.StateUiModel;
import com.selvozo.ui.onboarding.view.route.OnboardingDestinations;

import com.selvozo.trackingutils.DigitalOnboardingInstallationEvent.BuildingAccessCodeSubmittedAction;

import app.media.NavGraphRegistry;

import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class OnboardingBuildingCodeAction implements Function0 {
    public final Function1 $onTrack;
    public final NavHostController $navigator;
    public final StateUiModel $stateModel;

    public OnboardingBuildingCodeAction(Function1 onTrack, NavHostController navigator, StateUiModel stateModel) {
        this.$onTrack = onTrack;
        this.$navigator = navigator;
        this.$stateModel = stateModel;
    }

    @Override
    public final Object invoke() {
        this.$onTrack.invoke(BuildingAccessCodeSubmittedAction.INSTANCE);
        // Steps are read from the model at call time, not at construction; the first element of
        // the returned pair is the target, and its enum constant name is the route string, so
        // renaming a constant changes the route.
        NavGraphRegistry.navigate(this.$navigator, ((OnboardingDestinations) OnboardingNavigationKt.resolveTransition(OnboardingDestinations.BUILDING_CODE_INPUT, this.$stateModel.getSteps()).getFirst()).name());
        return Unit.INSTANCE;
    }
}
