/*
 * Callback that decides whether to ask for confirmation before continuing. If skipConfirmation is
 * set or the user's name is empty, it runs onContinue. Otherwise, it sets the shared dialog state
 * to true and does not continue. Variant 0 reads the name from a PermanentUserDetailTcUiModel, and
 * any other variant reads it from a TwentyFourHoursUserUiModel.
 */
package app.people.userdetail;

import android.os.Parcelable;

import androidx.compose.runtime.MutableState;

import com.selvozo.ui.people.permanent.common.model.tc.UserNameTcUiModelKt;
import com.selvozo.ui.people.permanent.detail.model.tc.PermanentUserDetailTcUiModel;
import com.selvozo.ui.people.twentyfourhoursusers.detail.model.TwentyFourHoursUserUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UserNameCheckAction implements Function0 {
    public final int variant;
    /**
     * When true, the name check is bypassed and onContinue always runs.
     */
    public final boolean skipConfirmation;
    public final Parcelable user;
    public final Function0 onContinue;
    public final MutableState dialogVisible;

    public UserNameCheckAction(boolean skipConfirmation, Parcelable user, Function0 onContinue, MutableState dialogVisible, int variant) {
        this.variant = variant;
        this.skipConfirmation = skipConfirmation;
        this.user = user;
        this.onContinue = onContinue;
        this.dialogVisible = dialogVisible;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        boolean skipConfirmation = this.skipConfirmation;
        MutableState mutableState = this.dialogVisible;
        Function0 function0 = this.onContinue;
        Parcelable parcelable = this.user;
        switch (variant) {
            case 0:
                // Example: with skipConfirmation false and a non-empty name, this test fails and
                // the next branch shows the dialog. With skipConfirmation true, onContinue runs
                // even for a non-empty name.
                if (skipConfirmation || !UserNameTcUiModelKt.isNotEmpty(((PermanentUserDetailTcUiModel) parcelable).getUserName())) {
                    function0.invoke();
                } else if (UserNameTcUiModelKt.isNotEmpty(((PermanentUserDetailTcUiModel) parcelable).getUserName())) {
                    mutableState.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            default:
                // Same decision for the twenty-four-hour model, using the same emptiness check on
                // its user name.
                if (skipConfirmation || !UserNameTcUiModelKt.isNotEmpty(((TwentyFourHoursUserUiModel) parcelable).getUserName())) {
                    function0.invoke();
                } else if (UserNameTcUiModelKt.isNotEmpty(((TwentyFourHoursUserUiModel) parcelable).getUserName())) {
                    mutableState.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
        }
    }
}
