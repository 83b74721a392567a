/*
 * Captures the arguments of a PermanentUserList call so Compose can invoke it again: the UI model,
 * four no-argument callbacks, one single-argument item callback, a modifier and a change mask.
 * invoke casts its first argument to the Composer, null-checks the second, and forwards everything
 * in constructor order.
 */
package app.permanent.ui;

import com.selvozo.ui.people.permanent.list.model.PermanentUserListUiModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class PermanentUserListComposable implements Function2 {

    public final PermanentUserListUiModel uiModel;

    public final Function0 firstAction;

    public final Function0 secondAction;

    public final Function1 itemAction;

    public final Function0 thirdAction;

    public final Function0 fourthAction;

    public final androidx.compose.ui.Modifier.Companion modifier;

    public final int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the stored mask before updateChangedFlags; a stored 2, for example,
        // becomes 3.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function0 fourthAction = this.fourthAction;
        androidx.compose.ui.Modifier.Companion modifier = this.modifier;
        // The order must match the callee: four of the callbacks share the Function0 type, so
        // swapping two of them would still compile but wire the wrong action.
        PermanentUserScreens.PermanentUserList(this.uiModel, this.firstAction, this.secondAction, this.itemAction, this.thirdAction, fourthAction, modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }

    public PermanentUserListComposable(PermanentUserListUiModel permanentUserListUiModel, Function0 firstAction, Function0 secondAction, Function1 itemAction, Function0 thirdAction, Function0 fourthAction, androidx.compose.ui.Modifier.Companion modifier, int changed) {
        this.uiModel = permanentUserListUiModel;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.itemAction = itemAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.modifier = modifier;
        this.changed = changed;
    }
}
