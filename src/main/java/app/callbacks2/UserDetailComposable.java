/*
 * Captures every argument of the permanent user detail scaffold so it can be called again with a
 * new Composer. Invoke ignores the flags it is passed and calls the scaffold again with the saved
 * model, callbacks, modifier and the adjusted changed mask.
 */
package app.callbacks2;

import androidx.compose.ui.Modifier;
import com.selvozo.ui.people.permanent.detail.model.PermanentUserDetailUiModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class UserDetailComposable implements Function2 {
    public final PermanentUserDetailUiModel model;
    public final Function0 onBack;
    public final Function1 onField;
    public final Function0 onAction1;
    public final Function0 onAction2;
    public final Function0 onAction3;
    public final Function0 onAction4;
    public final Modifier.Companion modifier;
    /**
     * The changed mask saved at construction; every invocation reuses it instead of the value
     * passed to invoke.
     */
    public final int changed;

    public UserDetailComposable(PermanentUserDetailUiModel model, Function0 onBack, Function1 onField, Function0 onAction1, Function0 onAction2, Function0 onAction3, Function0 onAction4, Modifier.Companion modifier, int changed) {
        this.model = model;
        this.onBack = onBack;
        this.onField = onField;
        this.onAction1 = onAction1;
        this.onAction2 = onAction2;
        this.onAction3 = onAction3;
        this.onAction4 = onAction4;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // OR-ing 1 sets only the low bit: a saved 4 becomes 5, and 5 stays 5; the result then goes
        // through updateChangedFlags.
        int dirty = this.changed | 1;
        PermanentUserDetailScreen.UserDetailScaffold(this.model, this.onBack, this.onField, this.onAction1, this.onAction2, this.onAction3, this.onAction4, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(dirty));
        return Unit.INSTANCE;
    }
}
