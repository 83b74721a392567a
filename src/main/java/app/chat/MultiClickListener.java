/*
 * Click handler for two screens, picked by kind. Kind 0 works like LinkClickListener with the
 * buttons swapped: it records and publishes the link click, then makes the first button's
 * background fully opaque and fades the second. Any other kind submits the password typed on a
 * password screen. A blank entry shows an error. A non-blank entry follows one of three paths
 * chosen by intent extras (cmd_loader, sync_loader or neither), each either finishing the activity
 * or launching a submit job.
 */
package app.chat;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import panelusers.PanelUserAction;

import app.ui.binding.BasePasswordBinding;

import app.tasks.FeedbackTracker;

import com.google.android.material.textfield.TextInputEditText;
import com.selvozo.commons.views.Loader;
import com.selvozo.repository.legacy.dto.PasswordCommand;
import com.selvozo.tc.ui.LoaderLongRunningActivity;
import com.selvozo.tc.ui.PasswordActivity;
import com.selvozo.ui.widget.CustomArcButton;

import app.consent2.PasswordSubmitJob;
import mappers.PasswordCommandMapper;

import no.vellevik.sdk.UI.Events.BoostUIEvents;

import scopes.ContextScopeProvider;
import localization.StringProvider;
import text.Strings;
import validation.InputValidation;
import views.ViewVisibility;

public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        GradientDrawable drawable = null;
        switch (kind) {
            case 0: {
                // Both casts assume kind 0 was built with a response and a LinkFragment; any other
                // types throw ClassCastException.
                no.vellevik.sdk.ChatBackend.Objects.Response.f_2 response = (no.vellevik.sdk.ChatBackend.Objects.Response.f_2) first;
                LinkFragment linkFragment = (LinkFragment) second;
                String str = response.t;
                FeedbackTracker.actionLinkClicked(str);
                BoostUIEvents.a(BoostUIEvents.Event.actionLinkClicked, str);
                // Colors here are read through i0(), whereas LinkClickListener uses
                // requireContext().
                linkFragment.firstButton().setTextColor(linkFragment.i0().getColor(2131099739));
                Drawable background = linkFragment.firstButton().getBackground();
                if (!(background instanceof GradientDrawable)) {
                    background = null;
                }
                GradientDrawable gradientDrawable = (GradientDrawable) background;
                if (gradientDrawable != null) {
                    gradientDrawable.setAlpha(255);
                }
                linkFragment.secondButton().setTextColor(linkFragment.i0().getColor(2131099741));
                Drawable background2 = linkFragment.secondButton().getBackground();
                if (background2 instanceof GradientDrawable) {
                    drawable = (GradientDrawable) background2;
                }
                if (drawable != null) {
                    drawable.setAlpha(64);
                    return;
                }
                return;
            }
            default: {
                TextInputEditText passwordInput = ((BasePasswordBinding) first).passwordInput;
                PasswordActivity passwordActivity = (PasswordActivity) second;
                StringProvider strings = passwordActivity.getTranslationService();
                String obj = passwordInput.getText().toString();
                // A blank entry only shows the error and stops; nothing else on the screen
                // changes.
                if (Strings.isBlank(obj)) {
                    InputValidation.showError(passwordInput, 2132018633, strings);
                } else {
                    InputValidation.clearError(passwordInput);
                    InputValidation.clearError(passwordInput);
                    BasePasswordBinding binding = passwordActivity.getBinding();
                    // cmd_loader takes precedence. sync_loader is checked only when cmd_loader is
                    // false or absent, and both extras default to false.
                    if (passwordActivity.getIntent().getBooleanExtra("cmd_loader", false)) {
                        // Hides the next button (invisible keeps its layout space), removes the
                        // close icon and the input, and shows the loader in their place.
                        CustomArcButton nextButton = binding.nextButton;
                        ViewVisibility.setInvisible(nextButton);
                        ImageView close = binding.close;
                        ViewVisibility.setGone(close);
                        TextInputEditText bindingInput = binding.passwordInput;
                        ViewVisibility.setGone(bindingInput);
                        Loader passwordLoader = binding.passwordLoader;
                        ViewVisibility.setVisible(passwordLoader);
                        PanelUserAction panelUserAction = (PanelUserAction) passwordActivity.getIntent().getSerializableExtra("cmd");
                        // Without a cmd extra there is nothing to submit, so the activity just
                        // finishes.
                        if (panelUserAction == null) {
                            passwordActivity.finish();
                        } else {
                            // The job runs in the activity's scope and receives the command. This
                            // branch does not finish the activity itself.
                            ContextScopeProvider.scopeOf(passwordActivity).launch(new PasswordSubmitJob(passwordActivity, panelUserAction, null));
                        }
                    } else if (passwordActivity.getIntent().getBooleanExtra("sync_loader", false)) {
                        // A missing sync_loader_msg defaults to 0 and is forwarded as msg to
                        // LoaderLongRunningActivity.
                        int msg = passwordActivity.getIntent().getIntExtra("sync_loader_msg", 0);
                        PanelUserAction panelUserAction = (PanelUserAction) passwordActivity.getIntent().getSerializableExtra("cmd");
                        if (panelUserAction != null) {
                            PasswordCommand command = PasswordCommandMapper.toPasswordCommand(panelUserAction,
                                    String.valueOf(passwordActivity.getBinding().passwordInput.getText()));
                            Intent intent = new Intent(passwordActivity, LoaderLongRunningActivity.class)
                                    .putExtra("command", command).putExtra("msg", msg);
                            intent.setFlags(33554432);
                            passwordActivity.startActivity(intent);
                            // Passing 0 for both animations removes the transition animation.
                            passwordActivity.overridePendingTransition(0, 0);
                        }
                        // The activity finishes even when cmd is missing, so the screen closes
                        // without starting the loader.
                        passwordActivity.finish();
                    } else {
                        // With neither loader extra set, the activity returns result code 102 to
                        // its caller and finishes.
                        passwordActivity.setResult(102);
                        passwordActivity.finish();
                    }
                }
                return;
            }
        }
    }
}
