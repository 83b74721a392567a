/*
 * Sends the building-access-code submission event and then navigates to a destination fixed at
 * construction.
 */
package app.onboarding.ui;

import com.selvozo.ui.onboarding.view.route.OnboardingDestinations;

import com.selvozo.trackingutils.DigitalOnboardingInstallationEvent.BuildingAccessCodeSubmittedAction;

import app.media.NavGraphRegistry;

import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class OnboardingDestinationTracker implements Function0 {
    public final Function1 $onTrack;
    public final NavHostController $navigator;
    /**
     * Used as given; unlike OnboardingBuildingCodeAction, no transition is resolved from the
     * steps, so the caller decides the target.
     */
    public final OnboardingDestinations $destination;

    public OnboardingDestinationTracker(Function1 onTrack, NavHostController navigator, OnboardingDestinations destination) {
        this.$onTrack = onTrack;
        this.$navigator = navigator;
        this.$destination = destination;
    }

    @Override
    public final Object invoke() {
        this.$onTrack.invoke(BuildingAccessCodeSubmittedAction.INSTANCE);
        // The route is the constant's enum name.
        NavGraphRegistry.navigate(this.$navigator, this.$destination.name());
        return Unit.INSTANCE;
    }
}
