/*
 * Zero-argument callback that pops one entry off the held NavHostController's back stack; kind 0
 * and every other kind do the same.
 */
package app.onboarding.ui;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReturnAction implements Function0 {
   public final int kind;
   public final NavHostController navController;

   public ReturnAction(NavHostController navController, int kind) {
      this.kind = kind;
      this.navController = navController;
   }

   @Override
   public Object invoke() {
      switch (this.kind) {
         case 0:
            // popBackStack reports whether anything was popped, but that result is dropped and
            // Unit is returned either way.
            this.navController.popBackStack();
            return Unit.INSTANCE;
         default:
            this.navController.popBackStack();
            return Unit.INSTANCE;
      }
   }
}
