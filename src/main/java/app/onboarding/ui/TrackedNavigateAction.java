/*
 * Reports PetsSubmittedAction through the tracker, then navigates to the route named by the held
 * destination. It has no kind, so it always sends the same event.
 */
package app.onboarding.ui;

import androidx.navigation.NavHostController;
import app.media.NavGraphRegistry;
import com.selvozo.trackingutils.DigitalOnboardingInstallationEvent;
import com.selvozo.ui.onboarding.view.route.OnboardingDestinations;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TrackedNavigateAction implements Function0 {
   public final Function1 tracker;
   public final NavHostController navController;
   public final OnboardingDestinations destination;

   public TrackedNavigateAction(Function1 tracker, NavHostController navController, OnboardingDestinations destination) {
      this.tracker = tracker;
      this.navController = navController;
      this.destination = destination;
   }

   @Override
   public Object invoke() {
      DigitalOnboardingInstallationEvent.PetsSubmittedAction event = DigitalOnboardingInstallationEvent.PetsSubmittedAction.INSTANCE;
      // Tracking happens first, and the tracker's return value is ignored.
      this.tracker.invoke(event);
      String route = this.destination.name();
      // Uses the destination's enum name as the route string, for example PET_NUMBER.
      NavGraphRegistry.navigate(this.navController, route);
      return Unit.INSTANCE;
   }
}
