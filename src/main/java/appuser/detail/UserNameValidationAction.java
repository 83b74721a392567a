/*
 * When invoked, checks the user name in the captured model. An empty name triggers onEmptyName;
 * otherwise the shared nameValid state is set to true.
 */
package appuser.detail;

import androidx.compose.runtime.MutableState;

import com.selvozo.ui.people.appuser.model.AppUserDetailTcUiModel;
import com.selvozo.ui.people.permanent.common.model.UserNameUiModelKt;

import kotlin.Unit;

public final class UserNameValidationAction implements kotlin.jvm.functions.Function0 {
    public final AppUserDetailTcUiModel userDetail;
    public final kotlin.jvm.functions.Function0 onEmptyName;
    public final MutableState nameValid;

    public UserNameValidationAction(AppUserDetailTcUiModel userDetail, kotlin.jvm.functions.Function0 onEmptyName, MutableState nameValid) {
        this.userDetail = userDetail;
        this.onEmptyName = onEmptyName;
        this.nameValid = nameValid;
    }

    @Override
    public final Object invoke() {
        // The name is read from the model on every invoke, not when the action is constructed.
        if (!UserNameUiModelKt.isNotEmpty(userDetail.getUserName())) {
            onEmptyName.invoke();
        } else if (UserNameUiModelKt.isNotEmpty(userDetail.getUserName())) {
            // This only ever writes true; no path here sets nameValid to false.
            nameValid.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
