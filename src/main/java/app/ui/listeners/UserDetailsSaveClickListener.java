package app.ui.listeners;

import android.content.DialogInterface;
import android.widget.TextView;

import app.ui.binding.SignupFormBinding;

import com.selvozo.commons.views.Loader;
import com.selvozo.domain.panel.model.AppUserModel;
import com.selvozo.tc.ui.settings.users.UserDetailsActivity;

import viewutils.ViewUtils;

/**
 * Dialog click handler that swaps the delete and resend buttons for a loader, then launches
 * DeleteUserCoroutine for the captured user.
 */
public final class UserDetailsSaveClickListener implements DialogInterface.OnClickListener {

    public final SignupFormBinding $binding;
    public final UserDetailsActivity this$0;
    public final AppUserModel $user;

    public UserDetailsSaveClickListener(SignupFormBinding signupFormBinding, UserDetailsActivity userDetailsActivity, AppUserModel appUserModel) {
        this.$binding = signupFormBinding;
        this.this$0 = userDetailsActivity;
        this.$user = appUserModel;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int i) {
        int defaultFlag = UserDetailsActivity.defaultFlag;
        final SignupFormBinding signupFormBinding = this.$binding;
        // Both action buttons are hidden before the request starts, so neither can be tapped again
        // while it runs.
        TextView deleteButton = signupFormBinding.deleteButton;
        ah.k.e(deleteButton, "deleteButton");
        ViewUtils.setGone(deleteButton);
        TextView resendInviteButton = signupFormBinding.resendInviteButton;
        ah.k.e(resendInviteButton, "resendInviteButton");
        ViewUtils.setGone(resendInviteButton);
        Loader saveUserLoader = signupFormBinding.saveUserLoader;
        ah.k.e(saveUserLoader, "saveUserLoader");
        ViewUtils.setVisible(saveUserLoader);
        final UserDetailsActivity userDetailsActivity = this.this$0;
        // Runs the request in the activity's coroutine scope while the loader is shown.
        androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(userDetailsActivity).b(new DeleteUserCoroutine(userDetailsActivity, this.$user, signupFormBinding, null));
    }
}
