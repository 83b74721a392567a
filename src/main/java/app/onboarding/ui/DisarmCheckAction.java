/*
 * Zero-argument callback whose behaviour depends on kind, with two untyped slots whose types also
 * depend on kind. Kind 0 navigates a NavHostController held in first to the route named by an
 * OnboardingDestinations held in second. Kind 1 clears a boolean state and sends
 * DisarmToPartialArm to a callback. Any other kind returns a Boolean check instead of Unit.
 */
package app.onboarding.ui;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;
import app.media.NavGraphRegistry;
import app.state.StateSetters;
import com.selvozo.domain.automation.model.StateChangeModel;
import com.selvozo.ui.onboarding.view.route.OnboardingDestinations;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DisarmCheckAction implements Function0 {
   /**
    * Holds a NavHostController for kind 0, a Function1 for kind 1 and a nullable Integer
    * otherwise; a wrong pairing makes the casts in invoke throw ClassCastException.
    */
   public final Object first;
   public final Object second;
   public final int kind;

   public DisarmCheckAction(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public Object invoke() {
      switch (this.kind) {
         case 0: {
            // The route is the enum constant's name, so it reaches only a route registered under
            // exactly that string.
            String route = ((OnboardingDestinations) this.second).name();
            NavGraphRegistry.navigate((NavHostController) this.first, route);
            return Unit.INSTANCE;
         }
         case 1: {
            // The state is set to false before the callback runs, so the flag is already false
            // when the change is handled.
            StateSetters.setBoolean((MutableState) this.second, false);
            StateChangeModel change = StateChangeModel.DisarmToPartialArm;
            ((Function1) this.first).invoke(change);
            return Unit.INSTANCE;
         }
         default:
            // True when no value is set or the counter has already been incremented
            return (Integer) this.first == null || ((MutableIntState) this.second).getIntValue() > 0;
      }
   }
}
