package app.ui.listeners;

import Ki.K_2;

import android.content.Context;
import android.os.BaseBundle;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelKt;

import app.settings4.PanelSettingsViewModel;
import app.settings4.SetContactPersonsContinuation;
import app.ui.binding.AbstractVideoControlDialogBinding;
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
                    ((AppUsersFragment) target).addUser(group);
                    return;
                }
            case 1:
                {
                    DalsaTroDialog dialog = (DalsaTroDialog) target;
                    AbstractVideoControlDialogBinding binding = dialog.binding;
                    // Only an id equal to acceptRadio or declineRadio leads anywhere. Any other id
                    // leaves the dialog untouched.
                    int checkedRadioButtonId = binding.consentGroup.getCheckedRadioButtonId();
                    if (checkedRadioButtonId != 0) {
                        AbstractVideoControlDialogBinding binding1 = dialog.binding;
                        if (checkedRadioButtonId == binding1.acceptRadio.getId()) {
                            // Consent is stored before o0() is called.
                            dialog.setConsent(DalsaTroDialog.Consent.ACCEPTED);
                            dialog.o0();
                        } else {
                            AbstractVideoControlDialogBinding binding2 = dialog.binding;
                            if (checkedRadioButtonId == binding2.declineRadio.getId()) {
                                Context context = dialog.w();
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
                    FeedbackValue value = fragment.G0;
                    // With no feedback choice selected, the click does nothing.
                    if (value != null) {
                        int feedback;
                        // Any value other than POSITIVE is sent as -1.
                        if (value == FeedbackValue.POSITIVE) {
                            feedback = 1;
                        } else {
                            feedback = -1;
                        }
                        EditText feedbackEditText = fragment.y0;
                        String text = feedbackEditText.getText().toString();
                        // Feedback is sent before the events fire. The text event is added only
                        // when the text is non-empty.
                        Hi.d_2.c(feedback, text);
                        BoostUIEvents.a(feedback > 0 ? BoostUIEvents.Event.positiveConversationFeedbackGiven
                                : BoostUIEvents.Event.negativeConversationFeedbackGiven, null);
                        if (text.length() > 0) {
                            BoostUIEvents.a(BoostUIEvents.Event.conversationFeedbackTextGiven, null);
                        }
                        // If u0 is set and t0 exists, the parent's o0() is called instead of
                        // moving to COMPLETE. A null t0 falls through to COMPLETE.
                        if (fragment.u0) {
                            K_2 parent = fragment.t0;
                            if (parent != null) {
                                parent.o0();
                                return;
                            }
                        }
                        fragment.F0 = ChatViewFeedbackFragment.FeedbackState.COMPLETE;
                        fragment.v0();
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
                    PanelSettingsViewModel viewModel = (PanelSettingsViewModel) ((ContactsFragment) target).viewModel.getValue();
                    // Starts SetContactPersonsContinuation for the ContactsFragment's view model.
                    // Every kind not matched above lands here.
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SetContactPersonsContinuation(viewModel, null));
                    return;
                }
        }
    }
}
