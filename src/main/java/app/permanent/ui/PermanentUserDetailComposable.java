/*
 * Replays a PermanentUserDetail call for Compose. The constructor keeps the UI model, action
 * callback and modifier, and invoke passes them along with the Composer it receives.
 */
package app.permanent.ui;

import com.selvozo.ui.people.permanent.detail.model.PermanentUserDetailUiModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class PermanentUserDetailComposable implements Function2 {

    public final PermanentUserDetailUiModel uiModel;

    public final Function0 action;

    public final androidx.compose.ui.Modifier.Companion modifier;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The mask is updateChangedFlags of the constant 1, so every invocation passes the same
        // value.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        Function0 action = this.action;
        androidx.compose.ui.Modifier.Companion modifier = this.modifier;
        // Arguments go in the order uiModel, action, modifier, then Composer and mask, which must
        // match PermanentUserDetail's parameters.
        PermanentUserScreens.PermanentUserDetail(this.uiModel, action, modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }

    public PermanentUserDetailComposable(PermanentUserDetailUiModel permanentUserDetailUiModel, Function0 action, androidx.compose.ui.Modifier.Companion modifier, int changed) {
        this.uiModel = permanentUserDetailUiModel;
        this.action = action;
        this.modifier = modifier;
    }
}
