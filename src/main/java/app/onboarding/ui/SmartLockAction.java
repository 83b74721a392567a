/*
 * Prepares the two callbacks for a yes/no onboarding step and hands them to onAction as a pair.
 * Kind 0 resolves the transition from HAS_SMART_LOCK, and any other kind resolves it from
 * WATER_VALVE_KNOWN. The pair's first destination goes into a plain navigation callback, and the
 * second into one that reports a submitted event before navigating. The same kind is forwarded to
 * both callbacks, which ties the event to the step: kind 0 reports SmartLockSubmittedAction, and
 * the rest report WaterValveSubmittedAction.
 */
package app.onboarding.ui;

import androidx.navigation.NavHostController;
import com.selvozo.ui.onboarding.model.StateUiModel;
import com.selvozo.ui.onboarding.view.route.OnboardingDestinations;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SmartLockAction implements Function0 {
   public final int kind;
   public final StateUiModel state;
   public final Function2 onAction;
   public final NavHostController navController;
   public final Function1 tracker;

   public SmartLockAction(
           StateUiModel state,
           Function2 onAction,
           NavHostController navController,
           Function1 tracker,
           int kind
   ) {
      this.kind = kind;
      this.state = state;
      this.onAction = onAction;
      this.navController = navController;
      this.tracker = tracker;
   }

   @Override
   public Object invoke() {
      switch (this.kind) {
         case 0: {
            // Nothing is navigated yet; which callback runs, if either, is up to onAction.
            Pair transition = OnboardingNavigationKt.resolveTransition(OnboardingDestinations.HAS_SMART_LOCK, this.state.getSteps());
            OnboardingDestinations skipDestination = (OnboardingDestinations) transition.getFirst();
            OnboardingDestinations nextDestination = (OnboardingDestinations) transition.getSecond();
            NavHostController navController = this.navController;
            // NavigateDestinationAction behaves the same for every kind, so only the destination
            // matters for this callback.
            NavigateDestinationAction skipAction = new NavigateDestinationAction(navController, skipDestination, 0);
            // Kind 0 makes this callback report SmartLockSubmittedAction before navigating to the
            // second destination.
            TrackedDestinationAction submitAction = new TrackedDestinationAction(this.tracker, navController, nextDestination, 0);
            this.onAction.invoke(skipAction, submitAction);
            return Unit.INSTANCE;
         }
         default: {
            Pair transition = OnboardingNavigationKt.resolveTransition(OnboardingDestinations.WATER_VALVE_KNOWN, this.state.getSteps());
            OnboardingDestinations skipDestination = (OnboardingDestinations) transition.getFirst();
            OnboardingDestinations nextDestination = (OnboardingDestinations) transition.getSecond();
            NavHostController navController = this.navController;
            NavigateDestinationAction skipAction = new NavigateDestinationAction(navController, skipDestination, 1);
            // Kind 1 makes TrackedDestinationAction report WaterValveSubmittedAction, matching
            // WATER_VALVE_KNOWN; passing 0 here would report the smart lock event instead.
            TrackedDestinationAction submitAction = new TrackedDestinationAction(this.tracker, navController, nextDestination, 1);
            this.onAction.invoke(skipAction, submitAction);
            return Unit.INSTANCE;
         }
      }
   }
}
