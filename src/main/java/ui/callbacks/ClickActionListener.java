package ui.callbacks;


import android.view.View;

import com.selvozo.tc.ui.VerifyPin;
import com.selvozo.tc.ui.forgot.ForgotPasswordActivity;
import com.selvozo.tc.ui.settings.dalsatro.DalsaTroDialog;

import app.ui.deleteaccount.DeleteAccountFailedFragment;

import no.vellevik.sdk.UI.ChatViewFeedbackFragment;

/**
 * Kind 0 delays video consent, 1 handles chat feedback, 2 types a digit on the PIN screen, 3 calls
 * q0 on the delete-failed fragment, and any other value finishes the forgot-password activity.
 */
public final class ClickActionListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickActionListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                DalsaTroDialog.Consent consent = DalsaTroDialog.Consent.DELAYED;
                DalsaTroDialog dalsaTroDialog = (DalsaTroDialog) obj;
                dalsaTroDialog.sendConsentResult(consent);
                // Consent is set before o0 runs.
                dalsaTroDialog.dismiss();
                return;
            case 1:
                ChatViewFeedbackFragment feedbackFragment = (ChatViewFeedbackFragment) obj;
                ChatViewFeedbackFragment.Host chatHandler = feedbackFragment.getParentChat();
                // When u0 is set the chat is closed and no feedback is sent. Otherwise feedback is
                // submitted, then dismissed. A null handler does nothing.
                if (feedbackFragment.getCloseChatWhenDone()) {
                    if (chatHandler != null) {
                        chatHandler.closeChat();
                        return;
                    }
                    return;
                }
                if (chatHandler != null && feedbackFragment.getFeedbackValue() != null) {
                    no.vellevik.sdk.ChatBackend.ChatBackend.INSTANCE.sendConversationFeedback(feedbackFragment.getFeedbackValue() == no.vellevik.sdk.ChatBackend.Objects.FeedbackValue.POSITIVE ? 1 : -1, feedbackFragment.getFeedbackText().getText().toString());
                }
                if (chatHandler != null) {
                    feedbackFragment.setState(ChatViewFeedbackFragment.FeedbackState.COMPLETE);
                    feedbackFragment.updateView();
                    return;
                }
                return;
            case 2:
                int i = VerifyPin.DEFAULT_FLAGS;
                ((VerifyPin) obj).onDigitEntered("8");
                return;
            case 3:
                DeleteAccountFailedFragment.Companion companion = DeleteAccountFailedFragment.Companion;
                ((DeleteAccountFailedFragment) obj).dismiss();
                return;
            default:
                ((ForgotPasswordActivity) obj).finish();
                return;
        }
    }
}
