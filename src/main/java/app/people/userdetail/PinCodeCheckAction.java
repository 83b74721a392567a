/*
 * Callback that checks a user's system-access PIN before moving on. If the check reports an error,
 * it sets the shared error state to true. Otherwise, it runs onContinue. Variant 0 expects a
 * PermanentUserDetailTcUiModel and checks it with SystemAccessHelper, and any other variant
 * expects a TwentyFourHoursUserUiModel and checks it with PinValidationKt. This class only ever
 * sets the state to true, so clearing it is left to other code.
 */
package app.people.userdetail;

import android.os.Parcelable;

import androidx.compose.runtime.MutableState;

import com.selvozo.ui.people.permanent.detail.model.tc.PermanentUserDetailTcUiModel;
import com.selvozo.ui.people.permanent.detail.model.tc.SystemAccessTcUiModel;
import com.selvozo.ui.people.twentyfourhoursusers.detail.model.TwentyFourHoursSystemAccessUiModel;
import com.selvozo.ui.people.twentyfourhoursusers.detail.model.TwentyFourHoursUserUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import pinvalidation.PinValidationKt;
import app.settings.temperature.SystemAccessHelper;

public final class PinCodeCheckAction implements Function0 {
    public final int variant;
    /**
     * Held as Parcelable so one class serves both user models. If the type doesn't match the
     * variant, the cast in invoke throws ClassCastException.
     */
    public final Parcelable user;
    public final Function0 onContinue;
    public final MutableState pinErrorVisible;

    public PinCodeCheckAction(Parcelable user, Function0 onContinue, MutableState pinErrorVisible, int variant) {
        this.variant = variant;
        this.user = user;
        this.onContinue = onContinue;
        this.pinErrorVisible = pinErrorVisible;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        MutableState mutableState = this.pinErrorVisible;
        Function0 function0 = this.onContinue;
        Parcelable parcelable = this.user;
        switch (variant) {
            case 0:
                SystemAccessTcUiModel systemAccess = ((PermanentUserDetailTcUiModel) parcelable).getSystemAccess();
                SystemAccessTcUiModel systemAccessTcUiModel = SystemAccessHelper.withPinCodeError(systemAccess);
                // Only a null pinCodeError on the checked model counts as passing. In that case
                // onContinue runs and the error state is left as it was. Otherwise onContinue is
                // skipped.
                if (systemAccessTcUiModel.getPinCodeError() != null) {
                    mutableState.setValue(Boolean.TRUE);
                } else {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            default:
                TwentyFourHoursSystemAccessUiModel systemAccess2 = ((TwentyFourHoursUserUiModel) parcelable).getSystemAccess();
                TwentyFourHoursSystemAccessUiModel twentyFourHoursSystemAccessUiModel = PinValidationKt.withPinCodeError(systemAccess2);
                // Same rule for the twenty-four-hour model: a non-null pinCodeError raises the
                // flag, and a null one continues.
                if (twentyFourHoursSystemAccessUiModel.getPinCodeError() != null) {
                    mutableState.setValue(Boolean.TRUE);
                } else {
                    function0.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
