package app.ui.listeners;

import no.vellevik.sdk.ChatBackend.ChatBackend;

import android.content.Context;
import android.os.BaseBundle;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelKt;

import app.settings4.SettingsViewModel;
import app.settings4.SetContactPersonsContinuationKt;
import com.selvozo.crow.databinding.ContentArcDalsaTroDialogBinding;
import ui.callbacks.ConsentDeclineListener;
import ui.callbacks.NoOpDialogClickListener;
import app.ui.deleteaccount.DeleteAccountFailedFragment;
import misc.AnalyticsValueProviderKt;

import com.selvozo.models.AccessGroup;
import com.selvozo.tc.ui.VerifyPin;
import com.selvozo.tc.ui.settings.ContactsFragment;
import com.selvozo.tc.ui.settings.users.AppUsersFragment;
import com.selvozo.tc.ui.settings.dalsatro.DalsaTroDialog;

import no.vellevik.sdk.ChatBackend.Objects.FeedbackValue;
import no.vellevik.sdk.UI.ChatViewFeedbackFragment;
import no.vellevik.sdk.UI.Events.BoostUIEvents;

/**
 * Click listener for several dialogs and screens. kind picks the branch, and target must match
 * that branch's cast.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    // Kind 0 adds a user in the ADMIN group.
                    AccessGroup group = AccessGroup.ADMIN;
                    ((AppUsersFragment) target).openUserDetails(group);
                    return;
                }
            case 1:
                {
                    DalsaTroDialog dialog = (DalsaTroDialog) target;
                    ContentArcDalsaTroDialogBinding binding = dialog.getBinding();
                    // Only an id equal to acceptRadio or declineRadio leads anywhere. Any other id
                    // leaves the dialog untouched.
                    int checkedRadioButtonId = binding.radioGroup.getCheckedRadioButtonId();
                    if (checkedRadioButtonId != 0) {
                        ContentArcDalsaTroDialogBinding binding1 = dialog.getBinding();
                        if (checkedRadioButtonId == binding1.acceptRadioButton.getId()) {
                            // Consent is stored before o0() is called.
                            dialog.sendConsentResult(DalsaTroDialog.Consent.ACCEPTED);
                            dialog.dismiss();
                        } else {
                            ContentArcDalsaTroDialogBinding binding2 = dialog.getBinding();
                            if (checkedRadioButtonId == binding2.declineRadioButton.getId()) {
                                Context context = dialog.getContext();
                                // If w() returns no context, the decline confirmation is skipped
                                // and nothing changes.
                                if (context != null) {
                                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);
                                    builder.setCancelable(false);
                                    builder.setTitle(context.getText(2132019291));
                                    builder.setMessage(context.getText(2132019292));
                                    // Decline is not applied here. It is left to
                                    // ConsentDeclineListener inside the confirmation dialog.
                                    ConsentDeclineListener declineListener = new ConsentDeclineListener(dialog);
                                    builder.setPositiveButton(context.getText(2132017631), declineListener);
                                    NoOpDialogClickListener cancelListener = new NoOpDialogClickListener();
                                    builder.setNegativeButton(context.getText(2132017553), cancelListener);
                                    builder.create().show();
                                }
                            }
                        }
                    }
                    return;
                }
            case 2:
                {
                    ChatViewFeedbackFragment fragment = (ChatViewFeedbackFragment) target;
                    FeedbackValue value = fragment.getFeedbackValue();
                    // With no feedback choice selected, the click does nothing.
                    if (value != null) {
                        int feedback;
                        // Any value other than POSITIVE is sent as -1.
                        if (value == FeedbackValue.POSITIVE) {
                            feedback = 1;
                        } else {
                            feedback = -1;
                        }
                        EditText feedbackEditText = fragment.getFeedbackText();
                        String text = feedbackEditText.getText().toString();
                        // Feedback is sent before the events fire. The text event is added only
                        // when the text is non-empty.
                        ChatBackend.INSTANCE.sendConversationFeedback(feedback, text);
                        BoostUIEvents.INSTANCE.publishEvent(feedback > 0 ? BoostUIEvents.Event.positiveConversationFeedbackGiven
                                : BoostUIEvents.Event.negativeConversationFeedbackGiven, null);
                        if (text.length() > 0) {
                            BoostUIEvents.INSTANCE.publishEvent(BoostUIEvents.Event.conversationFeedbackTextGiven, null);
                        }
                        // If closeChatWhenDone is set and a parent chat exists, it is closed instead of
                        // moving to COMPLETE. A null parent falls through to COMPLETE.
                        if (fragment.getCloseChatWhenDone()) {
                            ChatViewFeedbackFragment.Host parent = fragment.getParentChat();
                            if (parent != null) {
                                parent.closeChat();
                                return;
                            }
                        }
                        fragment.setState(ChatViewFeedbackFragment.FeedbackState.COMPLETE);
                        fragment.updateView();
                    }
                    return;
                }
            case 3:
                {
                    ((VerifyPin) target).finish();
                    return;
                }
            case 4:
                {
                    androidx.fragment.app.Fragment fragment = (DeleteAccountFailedFragment) target;
                    // Nothing happens unless the arguments exist and hold a "CustomerNumber"
                    // string.
                    BaseBundle arguments = fragment.getArguments();
                    if (arguments != null) {
                        String customerNumber = arguments.getString("CustomerNumber");
                        if (customerNumber != null) {
                            AnalyticsValueProviderKt.dialCustomerService(fragment.requireContext(), customerNumber);
                        }
                    }
                    return;
                }
            default:
                {
                    SettingsViewModel viewModel = new androidx.lifecycle.ViewModelProvider(((ContactsFragment) target).requireActivity()).get(SettingsViewModel.class);
                    // Starts SetContactPersonsContinuation for the ContactsFragment's view model.
                    // Every kind not matched above lands here.
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, SetContactPersonsContinuationKt.setContactPersonsTask(viewModel));
                    return;
                }
        }
    }
}
