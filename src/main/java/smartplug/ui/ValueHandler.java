/*
 * Handles one single-argument callback by mode: clear focus on a keyboard action, build a
 * test-tagged modifier, show a long toast, or forward an SMS code as an event to a contacts view
 * model. target holds whatever the chosen branch needs, a FocusManager, a tag string, an activity
 * or a fragment, and the casts fail if mode and target don't match.
 */
package smartplug.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.widget.Toast;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.focus.FocusManager;
import com.selvozo.crow.onboarding.contacts.list.OnBoardingContactsEvent;
import com.selvozo.crow.onboarding.contacts.list.OnBoardingContactsFragment;
import com.selvozo.crow.onboarding.contacts.list.OnBoardingContactsViewModel;
import com.selvozo.tc.ui.account.InvoicesActivity;
import androidx.compose.foundation.text.KeyboardActionScope;

import kotlin.Unit;

public final class ValueHandler implements Function1 {

    public final int mode;
    public final Object target;

    public ValueHandler(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                KeyboardActionScope $this$KeyboardActions = (KeyboardActionScope) obj;
                // After the scope check, focus is cleared with force set to false, the single
                // parameter of FocusManager.clearFocus.
                Intrinsics.checkNotNullParameter($this$KeyboardActions, "$this$KeyboardActions");
                ((FocusManager) target).clearFocus(false);
                return Unit.INSTANCE;
            }
            case 1: {
                Intrinsics.checkNotNullParameter((Modifier) obj, "$this$Generic");
                // The result is a new Modifier built on Modifier.Companion, not on the receiver,
                // so modifiers already in obj are not part of the returned value.
                return TestTagKt.testTag(Modifier.Companion, (String) target);
            }
            case 2: {
                String s = (String) obj;
                Intrinsics.checkNotNullParameter(s, "it");
                // Duration 1 is Toast.LENGTH_LONG.
                Toast.makeText((InvoicesActivity) target, s, 1).show();
                return Unit.INSTANCE;
            }
            // Any mode above 2 lands here, so target must then be an OnBoardingContactsFragment.
            default: {
                String s = (String) obj;

                Intrinsics.checkNotNullParameter(s, "smsCode");
                OnBoardingContactsViewModel viewModel = ((OnBoardingContactsFragment) target).getContactsViewModel();
                OnBoardingContactsEvent.SmsCodeEntered action = new OnBoardingContactsEvent.SmsCodeEntered(s);

                // The code is wrapped in a SmsCodeEntered event as it is and sent through the view
                // model's eventHandler.
                viewModel.eventHandler.invoke(action);
                return Unit.INSTANCE;
            }
        }
    }
}
