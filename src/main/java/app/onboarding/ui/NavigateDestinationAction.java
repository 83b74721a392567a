/*
 * Navigates the held NavHostController to the route named after the held OnboardingDestinations
 * constant. Kind is stored, but both branches run the same steps, so kind 0 and every other kind
 * give the same result.
 */
package app.onboarding.ui;

import androidx.navigation.NavHostController;
import app.media.NavGraphRegistry;
import com.selvozo.ui.onboarding.view.route.OnboardingDestinations;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateDestinationAction implements Function0 {
   public final int kind;
   public final NavHostController navController;
   public final OnboardingDestinations destination;

   public NavigateDestinationAction(NavHostController navController, OnboardingDestinations destination, int kind) {
      this.kind = kind;
      this.navController = navController;
      this.destination = destination;
   }

   @Override
   public Object invoke() {
      switch (this.kind) {
         case 0: {
            // name() gives the constant's identifier, for example PET_NUMBER, which is the string
            // OnboardingNavGraph registers that screen under.
            String route = this.destination.name();
            NavGraphRegistry.navigate(this.navController, route);
            return Unit.INSTANCE;
         }
         default: {
            String route = this.destination.name();
            NavGraphRegistry.navigate(this.navController, route);
            return Unit.INSTANCE;
         }
      }
   }
}
