/*
 * Turns a single argument into one of two behaviours, selected by lambdaId when the object is
 * built. The two other fields change meaning with that choice. With id 0 the argument is an
 * AddContactResult for the add-contact dialog. A failure shows a translated snackbar, invalid data
 * shows a fixed translated snackbar, and success publishes a fragment result and closes the
 * dialog. Any other id chains two functions over a String. Both paths return Unit.
 */
package addcontact;

import android.view.View;

import app.binding.AddContactBinding;

import com.google.android.material.snackbar.Snackbar;
import com.selvozo.crow.onboarding.contacts.add.AddContactResult;
import com.selvozo.crow.onboarding.contacts.add.AddContactState;
import com.selvozo.crow.onboarding.contacts.add.OnBoardingAddContactDialogFragment;

import androidx.databinding.ViewDataBinding;

import app.media.ErrorStringMapper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import localization.StringProvider;

import kotlin.Pair;

import app.localstore.RealTranslationService;

import app.ui.widget.SnackbarStyler;
import com.selvozo.R;

public final class ActionDispatcher implements Function1 {
    /**
     * 0 selects add-contact result handling. Every other value selects the function chain in the
     * default branch.
     */
    public final int lambdaId;
    /**
     * Holds the OnBoardingAddContactDialogFragment for id 0, and otherwise the Function1 applied
     * last.
     */
    public final Object first;
    /**
     * Holds the AddContactBinding for id 0, and otherwise the Function1 applied first to the
     * argument.
     */
    public final Object second;

    public ActionDispatcher(int lambdaId, Object first, Object second) {
        this.lambdaId = lambdaId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.lambdaId) {
            case 0:
                {
                    AddContactResult addContactResult = (AddContactResult) argument;
                    boolean failed = addContactResult instanceof AddContactResult.Failed;
                    OnBoardingAddContactDialogFragment fragment = (OnBoardingAddContactDialogFragment) this.first;
                    ViewDataBinding binding = (AddContactBinding) this.second;
                    if (failed) {
                        AddContactState.AddFailed addFailed = ((AddContactResult.Failed) addContactResult).getError();
                        // A Failed result whose error is null counts as an unmatched case and
                        // throws instead of showing a message.
                        if (addFailed == null) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        // getContext is the Hilt override shown below, which returns null while
                        // the fragment is detached. In that case a late failure is dropped without
                        // a message.
                        if (fragment.getContext() != null) {
                            View view = binding.getRoot();
                            StringProvider translation = fragment.getTranslation();
                            // The API error is mapped to a string resource id, and that id is
                            // resolved through the translation service. getTranslation must return
                            // a RealTranslationService or the cast fails.
                            int messageId = ErrorStringMapper.INSTANCE.smsCodeErrorMessageId(addFailed.getApiError());
                            Snackbar snackbar = Snackbar.make(view, ((RealTranslationService) translation).getStringById(messageId), Snackbar.LENGTH_SHORT);
                            SnackbarStyler.applyTheme(snackbar);
                            snackbar.show();
                        }
                    } else if (Intrinsics.areEqual(addContactResult, AddContactResult.InvalidData.INSTANCE)) {
                        // Unlike the failure branch, this one does not check for a context before
                        // making the snackbar.
                        Snackbar snackbar = Snackbar.make(binding.getRoot(), ((RealTranslationService) fragment.getTranslation()).getStringById(R.string.pin_code_content_05ac), Snackbar.LENGTH_SHORT);
                        SnackbarStyler.applyTheme(snackbar);
                        snackbar.show();
                    } else {
                        // Any result that is not Failed, InvalidData or Success throws, so new
                        // result types need a branch here.
                        if (!Intrinsics.areEqual(addContactResult, AddContactResult.Success.INSTANCE)) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        Pair[] pairs = new Pair[1];
                        pairs[0] = new Pair<>("success-or-cancel", Boolean.TRUE);
                        // A listener must use these exact keys to read the outcome, and this code
                        // only ever sends true. The result is set before the back stack is popped,
                        // so the result is in place when the dialog leaves.
                        androidx.fragment.app.FragmentKt.setFragmentResult(fragment, "add-contact-user-dialog-result", androidx.core.os.BundleKt.bundleOf(pairs));
                        androidx.navigation.fragment.FragmentKt.findNavController(fragment).popBackStack();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    String name = (String) argument;
                    // Applies second, then first. For "x" this calls first(second("x")), throws
                    // away what first returns and returns Unit.
                    Object mapped = ((Function1) this.second).invoke(name);
                    ((Function1) this.first).invoke(mapped);
                    return Unit.INSTANCE;
                }
        }
    }
}
