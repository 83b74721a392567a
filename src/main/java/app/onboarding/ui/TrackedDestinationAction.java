/*
 * Reports a submitted event through the tracker, then navigates to the held destination's route.
 * Kind 0 reports SmartLockSubmittedAction and any other kind reports WaterValveSubmittedAction;
 * the navigation step is the same in both.
 */
package app.onboarding.ui;

import androidx.navigation.NavHostController;
import app.media.NavGraphRegistry;
import com.selvozo.trackingutils.DigitalOnboardingInstallationEvent;
import com.selvozo.ui.onboarding.view.route.OnboardingDestinations;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TrackedDestinationAction implements Function0 {
   public final int kind;
   public final Function1 tracker;
   public final NavHostController navController;
   public final OnboardingDestinations destination;

   public TrackedDestinationAction(Function1 tracker, NavHostController navController, OnboardingDestinations destination, int kind) {
      this.kind = kind;
      this.tracker = tracker;
      this.navController = navController;
      this.destination = destination;
   }

   @Override
   public Object invoke() {
      switch (this.kind) {
         case 0: {
            DigitalOnboardingInstallationEvent.SmartLockSubmittedAction event = DigitalOnboardingInstallationEvent.SmartLockSubmittedAction.INSTANCE;
            // The event is sent before navigating, so it is already reported if navigation to the
            // route then throws.
            this.tracker.invoke(event);
            // The route is the enum constant's name, which must match a route registered in the
            // onboarding graph.
            String route = this.destination.name();
            NavGraphRegistry.navigate(this.navController, route);
            return Unit.INSTANCE;
         }
         default: {
            DigitalOnboardingInstallationEvent.WaterValveSubmittedAction event = DigitalOnboardingInstallationEvent.WaterValveSubmittedAction.INSTANCE;
            this.tracker.invoke(event);
            String route = this.destination.name();
            NavGraphRegistry.navigate(this.navController, route);
            return Unit.INSTANCE;
         }
      }
   }
}
