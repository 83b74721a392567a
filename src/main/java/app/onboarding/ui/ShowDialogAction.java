/*
 * Builds a DialogDismissAction from the held action callback, NavHostController and model, and
 * passes it to onShow, so the dialog being shown receives the handler for its dismissal. Nothing
 * is navigated or tracked here directly.
 */
package app.onboarding.ui;

import androidx.navigation.NavHostController;
import com.selvozo.ui.onboarding.model.StateUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ShowDialogAction implements Function0 {
   public final Function1 onShow;
   public final Function1 onAction;
   public final NavHostController navController;
   public final StateUiModel state;

   public ShowDialogAction(
           Function1 onShow,
           Function1 onAction,
           NavHostController navController,
           StateUiModel state
   ) {
      this.onShow = onShow;
      this.onAction = onAction;
      this.navController = navController;
      this.state = state;
   }

   @Override
   public Object invoke() {
      NavHostController navController = this.navController;
      StateUiModel state = this.state;
      Function1 onAction = this.onAction;
      // A new dismiss action is made on every invoke, carrying the same three references.
      DialogDismissAction dismissAction = new DialogDismissAction(onAction, navController, state);
      this.onShow.invoke(dismissAction);
      return Unit.INSTANCE;
   }
}
