/*
 * Decides between two outcomes of one user action, using a captured flag, a user detail model and
 * a shared MutableState. The state is only ever written with true here and is never reset by this
 * code.
 */
package app.callbacks2;

import androidx.compose.runtime.MutableState;
import com.selvozo.ui.people.permanent.common.model.UserNameUiModelKt;
import com.selvozo.ui.people.permanent.detail.model.PermanentUserDetailUiModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SaveCheckAction implements Function0 {
    public final boolean enabled;
    public final PermanentUserDetailUiModel user;
    public final Function0 onFailure;
    public final MutableState state;

    public SaveCheckAction(boolean enabled, PermanentUserDetailUiModel user, Function0 onFailure, MutableState state) {
        this.enabled = enabled;
        this.user = user;
        this.onFailure = onFailure;
        this.state = state;
    }

    // Sets the state when not enabled and a user name is present; otherwise runs onFailure.
    @Override
    public final Object invoke() {
        boolean enabled = this.enabled;
        PermanentUserDetailUiModel user;
        // Example: enabled false with a non-empty name sets the state to true and skips onFailure.
        // Enabled true, or an empty name, runs onFailure instead.
        if(!enabled && UserNameUiModelKt.isNotEmpty((user = this.user).getUserName())) {
            if(UserNameUiModelKt.isNotEmpty(user.getUserName())) {
                state.setValue(Boolean.TRUE);
            }
        } else {
            this.onFailure.invoke();
        }
        return Unit.INSTANCE;
    }
}
