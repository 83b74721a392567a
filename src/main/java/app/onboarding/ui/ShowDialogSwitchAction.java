/*
 * Follows the ShowDialogAction pattern but with a DialogCloseAction: each invoke builds a close
 * action from onAction, the NavHostController and the model, and passes it to onShow. Kind is
 * forwarded as the close action's own kind, 0 for kind 0 and 1 for any other value, so the variant
 * is chosen when the close action runs, not here.
 */
package app.onboarding.ui;

import androidx.navigation.NavHostController;
import com.selvozo.ui.onboarding.model.StateUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ShowDialogSwitchAction implements Function0 {
   public final int kind;
   public final Function1 onShow;
   public final Function1 onAction;
   public final NavHostController navController;
   public final StateUiModel state;

   public ShowDialogSwitchAction(
           Function1 onShow,
           Function1 onAction,
           NavHostController navController,
           StateUiModel state,
           int kind
   ) {
      this.kind = kind;
      this.onShow = onShow;
      this.onAction = onAction;
      this.navController = navController;
      this.state = state;
   }

   @Override
   public Object invoke() {
      switch (this.kind) {
         case 0: {
            NavHostController navController = this.navController;
            StateUiModel state = this.state;
            Function1 onAction = this.onAction;
            // Kind 0 here maps to close action kind 0.
            DialogCloseAction closeAction = new DialogCloseAction(onAction, navController, state, 0);
            this.onShow.invoke(closeAction);
            return Unit.INSTANCE;
         }
         default: {
            NavHostController navController = this.navController;
            StateUiModel state = this.state;
            Function1 onAction = this.onAction;
            // Every kind other than 0, negatives included, collapses to close action kind 1.
            DialogCloseAction closeAction = new DialogCloseAction(onAction, navController, state, 1);
            this.onShow.invoke(closeAction);
            return Unit.INSTANCE;
         }
      }
   }
}
