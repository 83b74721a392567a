/*
 * Function1 whose kind, fixed at construction, picks the handler and the cast applied to target.
 * It shows API errors on the app-users or home screen, opens a password picker, forwards text to
 * another function, or asks the Wi-Fi view model to try connecting. The default branch instead
 * returns a copied phone-number view state with the region's dialling prefix; all other branches
 * return Unit.
 */
package app.ui.listeners;

import app.callbacks2.MultiActionHandler;
import app.compose2.PasswordDialogKt;

import com.selvozo.crow.home.settings.wifi.AddWiFiManuallyFragment;
import com.selvozo.models.error.ApiError;
import com.selvozo.tc.ui.home.DomonialActivity;
import com.selvozo.tc.ui.settings.users.AppUsersFragment;
import com.selvozo.ui.people.dialog.countrycode.PhoneRegionResult;
import com.selvozo.ui.people.permanent.detail.userdetail.PermanentUserTcFragment;
import com.selvozo.ui.people.view.PhoneNumberInputView;

import java.util.Objects;

import kotlin.Unit;

public final class StateChangeHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;
    /**
     * Can itself be a Function1 in kind 3 and a PhoneRegionResult.Success in the default branch,
     * so its type depends on kind.
     */
    public final Object target;

    public StateChangeHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    ApiError error = (ApiError) obj;
                    // A null error fails here with NullPointerException before the fragment is
                    // reached.
                    Objects.requireNonNull(error);
                    ((AppUsersFragment) target).showError(error);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    String password = (String) obj;
                    PermanentUserTcFragment fragment = (PermanentUserTcFragment) target;
                    // The handler given to the picker captures this fragment together with the
                    // received password string.
                    PasswordDialogKt.showPasswordPicker(fragment, (kotlin.jvm.functions.Function1) new MultiActionHandler(1, fragment, password));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    String text = (String) obj;
                    ((kotlin.jvm.functions.Function1) target).invoke(text);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    ((AddWiFiManuallyFragment) target).getViewModel().tryConnect();
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    ApiError error = (ApiError) obj;
                    ((DomonialActivity) target).showApiError(error);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Kinds 1 and 4 and any unlisted value land here, so the argument must be a
                    // ViewState. A new state is returned instead of Unit; for example, a country
                    // code of 47 makes the first field "+47".
                    PhoneNumberInputView.ViewState state = (PhoneNumberInputView.ViewState) obj;
                    // target must be a PhoneRegionResult.Success. The copy keeps fields two to four
                    // from state and replaces only the first, using the value built from "+" and the
                    // region's countryCode.
                    return state.copy(
                            "+" +
                            ((PhoneRegionResult.Success) target).getRegion().getCountryCode(),
                            state.getNumber(), state.getRemoveButtonState(), state.getErrorText());
                }
        }
    }
}
