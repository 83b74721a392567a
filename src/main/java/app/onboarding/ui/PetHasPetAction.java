/*
 * Handles the PET_HAS_PET step by resolving both possible next destinations from the model's step
 * list and handing two ready-made callbacks to onAction. The first callback only navigates to the
 * pair's first destination. The second reports PetsSubmittedAction through the tracker, then
 * navigates to the pair's second destination.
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

public final class PetHasPetAction implements Function0 {
   public final StateUiModel state;
   public final Function2 onAction;
   public final NavHostController navController;
   public final Function1 tracker;

   public PetHasPetAction(
           StateUiModel state,
           Function2 onAction,
           NavHostController navController,
           Function1 tracker
   ) {
      this.state = state;
      this.onAction = onAction;
      this.navController = navController;
      this.tracker = tracker;
   }

   @Override
   public Object invoke() {
      // Nothing is navigated here; both targets are computed up front, and onAction decides which
      // callback, if either, runs.
      Pair transition = OnboardingNavigationKt.resolveTransition(OnboardingDestinations.PET_HAS_PET, this.state.getSteps());
      OnboardingDestinations skipDestination = (OnboardingDestinations) transition.getFirst();
      OnboardingDestinations nextDestination = (OnboardingDestinations) transition.getSecond();
      NavHostController navController = this.navController;
      // DisarmCheckAction kind 0 expects the NavHostController first and the destination second;
      // swapping them makes its casts fail when it runs.
      DisarmCheckAction skipAction = new DisarmCheckAction(0, navController, skipDestination);
      TrackedNavigateAction submitAction = new TrackedNavigateAction(this.tracker, navController, nextDestination);
      this.onAction.invoke(skipAction, submitAction);
      return Unit.INSTANCE;
   }
}
