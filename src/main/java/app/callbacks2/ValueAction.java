/*
 * Wraps single-argument callbacks for several people and contact screens in one Function1, using
 * kind to decide how target and the incoming value are cast. Branches forward the value to a view
 * model, a state holder or another function, or open the password picker, and each returns Unit.
 * DeferredAction kind 0 builds the kind 0 instance as the follow-up for its panel-state dialog.
 */
package app.callbacks2;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import app.compose2.PasswordDialogKt;
import app.media.ErrorStringMapper;
import com.selvozo.domain.settings.model.AccentOptionModel;
import com.selvozo.models.error.ApiError;
import com.selvozo.models.people.ContactPersonDto;
import com.selvozo.ui.people.contacts.detail.ContactDetailFragment;
import com.selvozo.ui.people.contacts.detail.ContactDetailViewModel;
import com.selvozo.ui.people.contacts.model.PhoneNumbersUiModel;
import com.selvozo.ui.people.model.tc.StateTcUiModel;
import com.selvozo.ui.people.permanent.common.model.tc.UserNameTcUiModel;
import com.selvozo.ui.people.permanent.detail.PermanentUserDetailViewModel;
import com.selvozo.ui.people.permanent.detail.PermanentUserFragment;
import com.selvozo.ui.people.permanent.detail.SubmitSmsCodeFunction;
import com.selvozo.ui.people.twentyfourhoursusers.detail.ui.TwentyFourHoursUserFragment;
import com.selvozo.ui.people.twentyfourhoursusers.detail.ui.TwentyFourHoursUserViewModel;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ValueAction implements Function1 {
    public final int kind;
    public final Object target;

    public ValueAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // Runs the callback selected by kind with the given value.
    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                ((Boolean)value).getClass();
                final PermanentUserFragment permanentUserFragment = (PermanentUserFragment)this.target;
                // Here the fragment is passed first and the reference second, targeting
                // removePermanentUser(String) on the fragment's detail view model.
                PasswordDialogKt.showPasswordPicker(permanentUserFragment, (Function1) new SubmitSmsCodeFunction(1, permanentUserFragment.getDetailViewModel(), PermanentUserDetailViewModel.class, "removePermanentUser", "removePermanentUser(Ljava/lang/String;)V", 0));
                return Unit.INSTANCE;
            case 2:
                // Unboxing throws NullPointerException on a null value before the state is
                // touched.
                final int intValue = (Integer)value;
                ((MutableIntState)this.target).setIntValue(intValue);
                return Unit.INSTANCE;
            case 4:
                final ApiError apiError = (ApiError)value;
                final StateTcUiModel.EditUserState.UserName userNameState = StateTcUiModel.EditUserState.UserName.INSTANCE;
                // The mapped message id is attached to the user name edit state, so the error
                // appears against that field.
                final int messageId = ErrorStringMapper.INSTANCE.apiErrorMessageId(apiError);
                ((TwentyFourHoursUserViewModel)this.target).setUserStateWithError(userNameState, messageId);
                return Unit.INSTANCE;
            case 5:
                final UserNameTcUiModel userName = (UserNameTcUiModel)value;
                final TwentyFourHoursUserFragment userFragment = (TwentyFourHoursUserFragment)this.target;
                // Only the user name is passed, and the second detail argument stays null.
                TwentyFourHoursUserFragment.getViewModel(userFragment).updateUserDetails(userName, null);
                return Unit.INSTANCE;
            case 6:
                final AccentOptionModel accentOption = (AccentOptionModel)value;
                ((Function1)this.target).invoke(accentOption);
                return Unit.INSTANCE;
            case 7:
                ((Boolean)value).getClass();
                // The stored Function1 is read from the state at call time, so the latest callback
                // runs. It is always called with TRUE, whatever Boolean arrived.
                final Function1 callback = (Function1)((MutableState)this.target).getValue();
                callback.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 8:
                final Integer val = (Integer)value;
                // The value is null-checked before being forwarded with the ICE contact type,
                // mirroring CallbackAction kind 5, which uses NEIGHBOUR.
                val.getClass();
                ((Function2)this.target).invoke(ContactPersonDto.Type.ICE, val);
                return Unit.INSTANCE;
            // Every other kind lands here. Only the phone numbers are passed; the other detail
            // arguments stay null.
            default:
                final PhoneNumbersUiModel phonesUiModel = (PhoneNumbersUiModel)value;
                final ContactDetailFragment contactFragment = (ContactDetailFragment)this.target;
                // A value that is not a PhoneNumbersUiModel fails this cast, whatever kind led
                // here.
                contactFragment.getViewModel().updateDetails(null, phonesUiModel, null);
                return Unit.INSTANCE;
        }
    }
}
