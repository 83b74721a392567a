package app.ui.listeners;

import android.view.View;

import app.account.ui.SaveClickContinuation;
import app.consent2.ActivityNavigator;
import app.contacts.ContactPickerKt;
import kotlinx.coroutines.BuildersKt;
import panelusers.DeactivatePanelUserAction;
import androidx.lifecycle.LifecycleOwnerKt;
import app.settings.temperature.ViewVisibilityKt;
import app.ui.binding.BaseLoaderButtonBinding;

import com.selvozo.commons.views.Loader;
import com.selvozo.models.PanelUserDto;
import com.selvozo.tc.ui.account.ChangePasswordActivity;
import com.selvozo.tc.ui.home.TopBar;
import com.selvozo.tc.ui.panel.ProductLists;
import com.selvozo.tc.ui.settings.codes.EditPanelCodeActivity;
import com.selvozo.tc.ui.settings.users.UserDetailsActivity;
import com.selvozo.ui.widget.CustomArcButton;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind decides the type of target. 0 expects UserDetailsActivity, 1 ChangePasswordActivity, 2
 * Function0, 3 ProductLists, and any other value EditPanelCodeActivity.
 */
public final class MultiActionClickListener implements View.OnClickListener {
   public final int kind;
   public final Object target;

   public MultiActionClickListener(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      Object target = this.target;
      switch(this.kind) {
      case 0: {
         int stable = UserDetailsActivity.STABLE;
         ContactPickerKt.pickContact((UserDetailsActivity)target, 2);
         return;
      }
      case 1: {
         int stable = ChangePasswordActivity.STABLE;
         ChangePasswordActivity activity = (ChangePasswordActivity)target;
         // bindingDelegate is a Lazy; getValue() creates the binding on first use.
         BaseLoaderButtonBinding binding = (BaseLoaderButtonBinding)((Lazy)activity.bindingDelegate).getValue();
         Loader loader = binding.changePasswordLoader;
         Intrinsics.checkNotNullExpressionValue(loader, "changePasswordLoader");
         // The button is hidden before launching, so the change cannot be submitted twice while it
         // runs.
         ViewVisibilityKt.setVisible(loader);
         CustomArcButton button = binding.changePassword;
         Intrinsics.checkNotNullExpressionValue(button, "changePassword");
         ViewVisibilityKt.setGone(button);
         BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveClickContinuation(activity, binding, null));
         return;
      }
      case 2: {
         int stable = TopBar.STABLE;
         ((Function0)target).invoke();
         return;
      }
      case 3: {
         ProductLists.Listener listener = ((ProductLists)target).listener;
         // With no listener set, the click does nothing.
         if (listener != null) {
            listener.onAction();
         }
         return;
      }
      default: {
         int stable = EditPanelCodeActivity.STABLE;
         EditPanelCodeActivity activity = (EditPanelCodeActivity)target;
         // Without a "user" extra the activity finishes instead of navigating.
         PanelUserDto user = (PanelUserDto)activity.getIntent().getSerializableExtra("user");
         if (user != null) {
            ActivityNavigator.navigate(activity, new DeactivatePanelUserAction(user.getIndex(), user.getType()));
         } else {
            activity.finish();
         }
         return;
      }
      }
   }
}
