/*
 * Zero-argument navigation callback: kind 0 pops one back stack entry, and every other kind
 * navigates to the event-based overview route.
 */
package app.onboarding.ui;

import androidx.navigation.NavHostController;
import app.media.NavGraphRegistry;
import app.automation3.AutomationDestination;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExitFallbackAction implements Function0 {
   public final int kind;
   public final NavHostController navController;

   public ExitFallbackAction(NavHostController navController, int kind) {
      this.kind = kind;
      this.navController = navController;
   }

   @Override
   public Object invoke() {
      switch (this.kind) {
         case 0:
            this.navController.popBackStack();
            return Unit.INSTANCE;
         default:
            // Unlike the smart lock route in ExitAction, this route is read through a getter on
            // the Overview object.
            String route = AutomationDestination.EventBasedDestination.Overview.INSTANCE.getRoute();
            NavGraphRegistry.navigate(this.navController, route);
            return Unit.INSTANCE;
      }
   }
}
