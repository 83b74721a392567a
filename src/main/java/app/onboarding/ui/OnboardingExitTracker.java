/*
 * Sends the community-access-code submission event to the tracking callback, then navigates to a
 * destination fixed at construction, using its enum name as the route.
 */
package app.onboarding.ui;

import com.selvozo.ui.onboarding.view.route.OnboardingDestinations;

import com.selvozo.trackingutils.DigitalOnboardingInstallationEvent.CommunityAccessCodeSubmittedAction;

import app.media.NavGraphRegistry;

import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class OnboardingExitTracker implements Function0 {
    public final Function1 $onTrack;
    public final NavHostController $navigator;
    /**
     * No transition lookup happens here; whatever constant the caller passes is the target.
     */
    public final OnboardingDestinations $destination;

    public OnboardingExitTracker(Function1 onTrack, NavHostController navigator, OnboardingDestinations destination) {
        this.$onTrack = onTrack;
        this.$navigator = navigator;
        this.$destination = destination;
    }

    @Override
    public final Object invoke() {
        // The event is sent before navigation starts.
        this.$onTrack.invoke(CommunityAccessCodeSubmittedAction.INSTANCE);
        NavGraphRegistry.navigate(this.$navigator, this.$destination.name());
        return Unit.INSTANCE;
    }
}
