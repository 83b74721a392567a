/*
 * Click listener whose action is chosen by the kind given at construction, and each branch casts
 * target to a different screen type. Depending on kind, it opens admin user details or submits
 * conversation feedback, after which it closes the chat or marks feedback complete. Other kinds
 * finish the PIN screen, dial customer service from fragment arguments, or start a coroutine that
 * saves contact persons through the activity's settings view model. Kind and target must match, or
 * the click fails with ClassCastException.
 */
package app.ui.listeners;

import no.vellevik.sdk.ChatBackend.ChatBackend;

import android.os.BaseBundle;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelKt;

import app.settings4.SettingsViewModel;
import app.settings4.SetContactPersonsContinuationKt;
import app.ui.deleteaccount.DeleteAccountFailedFragment;
import misc.AnalyticsValueProviderKt;

import com.selvozo.models.AccessGroup;
import com.selvozo.tc.ui.VerifyPin;
import com.selvozo.tc.ui.settings.ContactsFragment;
import com.selvozo.tc.ui.settings.users.AppUsersFragment;

import no.vellevik.sdk.ChatBackend.Objects.FeedbackValue;
import no.vellevik.sdk.UI.ChatViewFeedbackFragment;
import no.vellevik.sdk.UI.Events.BoostUIEvents;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Kinds 0, 2, 3 and 4 have their own branches; any other value, 1 included, goes to the
     * default branch, which expects a ContactsFragment.
     */
    public final int kind;
    public final Object target;

    public DialogClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The field is read once into a local, so every branch casts the same reference.
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    ((AppUsersFragment) target).openUserDetails(AccessGroup.ADMIN);
                    return;
                }
            case 2:
                {
                    ChatViewFeedbackFragment fragment = (ChatViewFeedbackFragment) target;
                    FeedbackValue value = fragment.getFeedbackValue();
                    // With no feedback value chosen, the click has no effect at all: nothing is
                    // sent, no event is published and the state stays as it is.
                    if (value != null) {
                        // POSITIVE maps to 1 and every other value maps to -1; that sign later
                        // selects the positive or negative event.
                        int feedback;
                        if (value == FeedbackValue.POSITIVE) {
                            feedback = 1;
                        } else {
                            feedback = -1;
                        }
                        EditText feedbackEditText = fragment.getFeedbackText();
                        String text = feedbackEditText.getText().toString();
                        // The text is sent even when empty, but the text-given event below fires
                        // only when it has at least one character, e.g. "ok" fires it and "" does
                        // not.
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
                        // The state is set before updateView so that the redraw shows the COMPLETE
                        // state.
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
                    // If the fragment has no arguments, or they lack a "CustomerNumber" string,
                    // the click does nothing.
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
                    // The provider is built from the hosting activity, so this fragment gets the
                    // activity-scoped SettingsViewModel instance that other fragments of that
                    // activity share.
                    SettingsViewModel viewModel = new androidx.lifecycle.ViewModelProvider(((ContactsFragment) target).requireActivity()).get(SettingsViewModel.class);
                    // The task runs in the view model's scope, so it is cancelled when the view
                    // model is cleared rather than when the fragment goes away.
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, SetContactPersonsContinuationKt.setContactPersonsTask(viewModel));
                    return;
                }
        }
    }
}
