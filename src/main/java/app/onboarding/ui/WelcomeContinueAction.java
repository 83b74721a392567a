/*
 * Runs when the welcome step continues. It reports DoiStartedAction, then navigates to the first
 * destination resolved from WELCOME using the model's step list, then increments the shared
 * counter. The counter changes only after navigate returns, so a throwing navigate leaves it
 * unchanged.
 */
package app.onboarding.ui;

import androidx.compose.runtime.MutableIntState;
import androidx.navigation.NavHostController;
import app.media.NavGraphRegistry;
import com.selvozo.trackingutils.DigitalOnboardingInstallationEvent;
import com.selvozo.ui.onboarding.model.StateUiModel;
import com.selvozo.ui.onboarding.view.route.OnboardingDestinations;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class WelcomeContinueAction implements Function0 {
   public final Function1 tracker;
   public final NavHostController navController;
   public final StateUiModel state;
   public final MutableIntState prefs;

   public WelcomeContinueAction(
           Function1 tracker,
           NavHostController navController,
           StateUiModel state,
           MutableIntState prefs
   ) {
      this.tracker = tracker;
      this.navController = navController;
      this.state = state;
      this.prefs = prefs;
   }

   @Override
   public Object invoke() {
      DigitalOnboardingInstallationEvent.DoiStartedAction event = DigitalOnboardingInstallationEvent.DoiStartedAction.INSTANCE;
      this.tracker.invoke(event);
      // Only the pair's first component is used; the second is ignored.
      String route = ((OnboardingDestinations) OnboardingNavigationKt.resolveTransition(OnboardingDestinations.WELCOME, this.state.getSteps()).getFirst()).name();
      NavGraphRegistry.navigate(this.navController, route);
      MutableIntState prefs = this.prefs;
      // Read and write are separate calls, so this is a plain read-modify-write: 0 becomes 1, and
      // a second call makes it 2.
      prefs.setIntValue(prefs.getIntValue() + 1);
      return Unit.INSTANCE;
   }
}
