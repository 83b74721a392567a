package ui.callbacks;


import android.view.View;

import com.selvozo.tc.ui.VerifyPin;
import com.selvozo.tc.ui.forgot.ForgotPasswordActivity;
import com.selvozo.tc.ui.settings.dalsatro.DalsaTroDialog;

import app.ui.deleteaccount.DeleteAccountFailedFragment;

import no.vellevik.sdk.UI.ChatViewFeedbackFragment;

/**
 * Kind 0 delays video consent, 1 handles chat feedback, 2 types a digit on the PIN screen, 3 calls
 * dismiss on the delete-failed fragment, and any other value finishes the forgot-password activity.
 */
public final class ClickActionListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickActionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                DalsaTroDialog dalsaTroDialog = (DalsaTroDialog) target;
                dalsaTroDialog.sendConsentResult(DalsaTroDialog.Consent.DELAYED);
                // Consent is set before dismiss runs.
                dalsaTroDialog.dismiss();
                return;
            case 1:
                ChatViewFeedbackFragment feedbackFragment = (ChatViewFeedbackFragment) target;
                ChatViewFeedbackFragment.Host chatHandler = feedbackFragment.getParentChat();
                // When closeChatWhenDone is set the chat is closed and no feedback is sent. Otherwise feedback is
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
                ((VerifyPin) target).onDigitEntered("8");
                return;
            case 3:
                ((DeleteAccountFailedFragment) target).dismiss();
                return;
            default:
                ((ForgotPasswordActivity) target).finish();
                return;
        }
    }
}
