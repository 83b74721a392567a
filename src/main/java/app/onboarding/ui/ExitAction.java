/*
 * Zero-argument navigation callback chosen by kind: kinds 0 and 1 both pop one entry off the back
 * stack, and any other kind navigates to the smart lock destination's route.
 */
package app.onboarding.ui;

import androidx.navigation.NavHostController;
import app.media.NavGraphRegistry;
import app.automation3.AutomationDestination;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExitAction implements Function0 {
   public final int kind;
   public final NavHostController navController;

   public ExitAction(NavHostController navController, int kind) {
      this.kind = kind;
      this.navController = navController;
   }

   @Override
   public Object invoke() {
      switch (this.kind) {
         case 0:
            this.navController.popBackStack();
            return Unit.INSTANCE;
         case 1:
            this.navController.popBackStack();
            return Unit.INSTANCE;
         default:
            // Any kind other than 0 or 1 lands here, negative values included; the route is read
            // from a field on the SmartLock object.
            String route = AutomationDestination.Device.SmartLockDestination.SmartLock.INSTANCE.route;
            NavGraphRegistry.navigate(this.navController, route);
            return Unit.INSTANCE;
      }
   }
}
