/*
 * Dispatches a click, using the construction-time tag, to one of four actions on the stored
 * target. The actions are sending negative feedback from the chat feedback screen, entering the
 * digit 7 on the PIN screen, requesting a password reset by email, and toggling the contacts
 * screen's floating action menu. Tags above 2 all take the contacts branch. The reset and contacts
 * branches change view visibility before any asynchronous work, so the screen reflects the tap at
 * once.
 */
package app.chat;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.selvozo.commons.views.Loader;
import com.selvozo.tc.ui.VerifyPin;
import com.selvozo.tc.ui.forgot.ForgotPasswordActivity;
import com.selvozo.tc.ui.settings.ContactsFragment;
import com.selvozo.ui.widget.CustomArcButton;

import no.vellevik.sdk.ChatBackend.Objects.FeedbackValue;
import no.vellevik.sdk.UI.ChatViewFeedbackFragment;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.FormBaseBinding;

import app.form.FormUtils;

import Eg.ContextScopeProvider;

import app.contacts.ViewExtensionsKt;

import H9.ViewUtils;

import tc.ui.forgot.ForgotPasswordContinuation;

import com.selvozo.tc.ui.settings.PanelSettingsViewModel;

import app.localstore.RealTranslationService;

/**
 * Merged click listener; the tag selects which handler runs on the target.
 */
public final class ChatClickHandler implements View.OnClickListener {
    public final int tag;
    public final Object target;

    public ChatClickHandler(int i, Object obj) {
        this.tag = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (tag) {
            case 0:
                ChatViewFeedbackFragment chatViewFeedbackFragment = (ChatViewFeedbackFragment) target;
                Intrinsics.checkNotNullParameter(chatViewFeedbackFragment, "this$0");
                chatViewFeedbackFragment.u0(FeedbackValue.NEGATIVE, chatViewFeedbackFragment.s0());
                return;
            case 1:
                int i = VerifyPin.DEFAULT_FLAGS;
                ((VerifyPin) target).onDigitEntered("7");
                return;
            case 2:
                int i2 = ForgotPasswordActivity.defaultFlag;
                ForgotPasswordActivity forgotPasswordActivity = (ForgotPasswordActivity) target;
                FormBaseBinding value = (FormBaseBinding) ((Mg.j_2) forgotPasswordActivity.binding).getValue();
                TextInputEditText textInputEditText = value.emailField;
                Intrinsics.checkNotNullExpressionValue(textInputEditText, "email");
                // If the email check fails, the click does nothing further in this handler.
                if (FormUtils.validateEmail(textInputEditText, forgotPasswordActivity.getTranslationService())) {
                    Loader loader = value.progressLoader;
                    Intrinsics.checkNotNullExpressionValue(loader, "resetLoader");
                    ViewUtils.setVisible(loader);
                    // The reset button becomes gone while the loader shows, so it cannot be tapped
                    // again while the request is starting.
                    CustomArcButton customArcButton = value.resetByEmailButton;
                    Intrinsics.checkNotNullExpressionValue(customArcButton, "resetByEmailButton");
                    ViewUtils.setGone(customArcButton);
                    TextInputEditText textInputEditText2 = value.emailField;
                    Intrinsics.checkNotNullExpressionValue(textInputEditText2, "email");
                    String email = ViewExtensionsKt.getTrimmedText(textInputEditText2);
                    // The request continues as a coroutine in the activity's scope and receives
                    // the trimmed email together with the binding.
                    ContextScopeProvider.getScope(forgotPasswordActivity).launch(new ForgotPasswordContinuation(forgotPasswordActivity, email, value, null));
                    return;
                }
                return;
            default:
                kotlin.reflect.KProperty<Object>[] properties = ContactsFragment.delegates;
                ContactsFragment contactsFragment = (ContactsFragment) target;
                LinearLayout linearLayout = contactsFragment.getBinding().fabMenu;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "fabMenu");
                boolean isVisible = ViewUtils.isVisible(linearLayout);
                // An open menu can always be closed, but opening it requires the view model to
                // allow panel changes. Otherwise an alert with a single neutral button appears and
                // the menu stays hidden.
                if (isVisible || ((PanelSettingsViewModel) contactsFragment.viewModel.getValue()).canModifyPanel()) {
                    LinearLayout linearLayout2 = contactsFragment.getBinding().fabMenu;
                    Intrinsics.checkNotNullExpressionValue(linearLayout2, "fabMenu");
                    // Passing the negation of the current visibility flips the menu, so visible
                    // becomes hidden and hidden becomes visible.
                    ViewUtils.setVisible(linearLayout2, !isVisible);
                    return;
                }
                Context context = contactsFragment.i0();
                RealTranslationService realTranslationService = (RealTranslationService) contactsFragment.getTranslationService();
                new AlertDialog.Builder(context).setTitle(realTranslationService.getStringById(2132019245)).setMessage(realTranslationService.getStringById(2132019244)).setIcon(android.R.drawable.ic_dialog_alert).setNeutralButton(realTranslationService.getStringById(2132017264), null).show();
                return;
        }
    }
}
