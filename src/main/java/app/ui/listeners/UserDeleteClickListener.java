/*
 * Shows one of two dialogs for the user on the details screen, chosen by the activity's
 * canModifyPanel flag. With that permission, a confirmation offers OK and Cancel, and OK runs a
 * UserDetailsSaveClickListener holding the binding, activity and user. Without it, an
 * informational alert with a single neutral button is shown and nothing else happens.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.view.View;

import localization.StringProvider;
import app.localstore.RealTranslationService;
import app.ui.binding.SignupFormBinding;

import com.selvozo.domain.panel.model.AppUserModel;
import com.selvozo.tc.ui.settings.users.UserDetailsActivity;
import com.selvozo.R;

public final class UserDeleteClickListener implements View.OnClickListener {
   public final UserDetailsActivity activity;
   public final AppUserModel user;

   public UserDeleteClickListener(UserDetailsActivity activity, AppUserModel user) {
      this.activity = activity;
      this.user = user;
   }

   @Override
   public final void onClick(View view) {
      int stable = UserDetailsActivity.$stable;
      UserDetailsActivity activity = this.activity;
      SignupFormBinding binding = activity.getBinding();
      if (activity.canModifyPanel) {
         StringProvider provider = activity.getTranslationService();
         // The listener is built before the dialog from this click's binding, activity and user,
         // and it runs only if OK is pressed.
         UserDetailsSaveClickListener confirmListener = new UserDetailsSaveClickListener(binding, activity, this.user);
         RealTranslationService service = (RealTranslationService)provider;
         String message = service.getStringById(R.string.user_delete_click_listener);
         String positive = service.getStringById(android.R.string.ok);
         String negative = service.getStringById(android.R.string.cancel);
         // Cancel has no listener, so it only closes the dialog and no action is taken.
         new AlertDialog.Builder(activity).setIcon(android.R.drawable.stat_sys_warning).setMessage(message)
                 .setPositiveButton(positive, confirmListener).setNegativeButton(negative, null).show();
         return;
      }
      // Reached only when canModifyPanel is false; the early return above means each click shows
      // exactly one of the two dialogs.
      RealTranslationService service = (RealTranslationService)activity.getTranslationService();
      String title = service.getStringById(R.string.user_delete_click_listener_082f);
      String message = service.getStringById(R.string.user_delete_click_listener_082e);
      String neutral = service.getStringById(R.string.form_click_listener_button);
      new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setIcon(android.R.drawable.ic_dialog_alert)
              .setNeutralButton(neutral, null).show();
   }
}
