/*
 * On a dialog click, switches the signup form into a busy state and starts DeleteUserCoroutine.
 * The delete and resend-invite buttons are hidden and the loader is shown. The coroutine is then
 * launched in the activity's lifecycle scope with the activity, the user and the same binding, so
 * it can reach the form's views. The dialog and button index passed to onClick are not read.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.widget.TextView;

import app.ui.binding.SignupFormBinding;

import com.selvozo.commons.views.Loader;
import com.selvozo.domain.panel.model.AppUserModel;
import com.selvozo.tc.ui.settings.users.UserDetailsActivity;

import app.settings.temperature.ViewVisibilityKt;

public final class UserDetailsSaveClickListener implements DialogInterface.OnClickListener {

    public final SignupFormBinding binding;
    public final UserDetailsActivity activity;
    public final AppUserModel user;

    public UserDetailsSaveClickListener(SignupFormBinding signupFormBinding, UserDetailsActivity userDetailsActivity, AppUserModel appUserModel) {
        this.binding = signupFormBinding;
        this.activity = userDetailsActivity;
        this.user = appUserModel;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        final SignupFormBinding signupFormBinding = this.binding;
        TextView deleteButton = signupFormBinding.deleteButton;
        // Each binding view is null-checked before use. A missing view throws NullPointerException
        // naming it, before any visibility changes.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(deleteButton, "deleteButton");
        ViewVisibilityKt.setGone(deleteButton);
        TextView resendInviteButton = signupFormBinding.resendInviteButton;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(resendInviteButton, "resendInviteButton");
        ViewVisibilityKt.setGone(resendInviteButton);
        Loader saveUserLoader = signupFormBinding.saveUserLoader;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(saveUserLoader, "saveUserLoader");
        // The loader is made visible before the launch, so it is already on screen when the
        // coroutine starts.
        ViewVisibilityKt.setVisible(saveUserLoader);
        final UserDetailsActivity userDetailsActivity = this.activity;
        // Runs the request in the activity's coroutine scope while the loader is shown.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(userDetailsActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeleteUserCoroutine(userDetailsActivity, this.user, signupFormBinding));
    }
}
