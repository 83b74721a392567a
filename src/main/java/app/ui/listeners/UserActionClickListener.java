/*
 * Handles a click on the user details screen by kind. When the activity may modify the panel, the
 * delete and resend buttons are hidden and the save loader shown. A ResendInviteCoroutine then
 * runs in the activity's lifecycle scope with the binding and the user model. Otherwise a warning
 * dialog built from translated strings is shown. Kinds other than 0 fall out of the switch without
 * touching any view.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import app.localstore.RealTranslationService;
import androidx.lifecycle.LifecycleOwnerKt;
import app.settings.temperature.ViewVisibilityKt;
import app.ui.binding.SignupFormBinding;

import com.selvozo.commons.views.Loader;
import com.selvozo.domain.panel.model.AppUserModel;
import com.selvozo.tc.ui.settings.users.UserDetailsActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.selvozo.R;

/**
 * kind 0 resends an invite, with target a UserDetailsActivity and secondary an AppUserModel; other
 * kinds do nothing. Wrong types throw ClassCastException.
 */
public final class UserActionClickListener implements View.OnClickListener {
   public final int kind;
   public final Object target;
   /**
    * Read only by kind 0, where the cast to AppUserModel happens when the coroutine is built, so a
    * wrong type fails at click time rather than at construction.
    */
   public final Object secondary;

   public UserActionClickListener(int kind, Object target, Object secondary) {
      this.kind = kind;
      this.target = target;
      this.secondary = secondary;
   }

   @Override
   public final void onClick(View view) {
      Object secondary = this.secondary;
      Object target = this.target;
      switch(this.kind) {
      case 0: {
         int stable = UserDetailsActivity.$stable;
         UserDetailsActivity activity = (UserDetailsActivity)target;
         SignupFormBinding binding = activity.getBinding();
         if (activity.canModifyPanel) {
            TextView deleteButton = binding.deleteButton;
            Intrinsics.checkNotNullExpressionValue(deleteButton, "deleteButton");
            // Both action buttons are hidden before the launch, so delete or another resend cannot
            // be tapped while the request runs; nothing in this method shows them again.
            ViewVisibilityKt.setGone(deleteButton);
            TextView resendInviteButton = binding.resendInviteButton;
            Intrinsics.checkNotNullExpressionValue(resendInviteButton, "resendInviteButton");
            ViewVisibilityKt.setGone(resendInviteButton);
            Loader loader = binding.saveUserLoader;
            Intrinsics.checkNotNullExpressionValue(loader, "saveUserLoader");
            ViewVisibilityKt.setVisible(loader);
            // Unlike the save flow, form inputs stay enabled here; the coroutine also receives the
            // binding, whose views this method has just changed.
            kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ResendInviteCoroutine(activity, (AppUserModel)secondary, binding));
         } else {
            // The cast assumes the activity's StringProvider is a RealTranslationService; any
            // other implementation throws ClassCastException here.
            RealTranslationService service = (RealTranslationService)activity.getTranslationService();
            String title = service.getStringById(R.string.user_action_click_listener_0833);
            String message = service.getStringById(R.string.user_action_click_listener);
            String neutral = service.getStringById(R.string.form_click_listener_button);
            // The neutral button has no listener, so it only dismisses the dialog and leaves the
            // screen unchanged.
            new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                    .setIcon(android.R.drawable.ic_dialog_alert).setNeutralButton(neutral, null).show();
            Unit unit = Unit.INSTANCE;
         }
         return;
      }
      }
   }
}
