/*
 * Holds the arguments of UserDetailWithFlags so the composable can be called again with a new
 * Composer. Invoke discards the flags it receives and replays the saved values, adjusting the
 * first flags word and passing the second as stored.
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

public final class UserDetailComposableWithFlags implements Function2 {
    public final PermanentUserDetailUiModel model;
    public final Function1 onField;
    public final Function0 onAction1;
    public final Function0 onAction2;
    public final Modifier.Companion modifier;
    public final boolean enabled;
    public final Function0 onAction3;
    public final int flags;
    public final int changed;

    /**
     * Parameter order differs from field order: both flag words first, then the three action
     * callbacks, the field callback, modifier, model and enabled.
     */
    public UserDetailComposableWithFlags(int flags, int changed, Function0 onAction1, Function0 onAction2, Function0 onAction3, Function1 onField, Modifier.Companion modifier, PermanentUserDetailUiModel model, boolean enabled) {
        this.model = model;
        this.onField = onField;
        this.onAction1 = onAction1;
        this.onAction2 = onAction2;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onAction3 = onAction3;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // Only flags gets the low bit and updateChangedFlags, so a saved 8 becomes 9; changed goes
        // through untouched as the second flags argument.
        int dirty = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // The composer goes third, between the two flag words and the callbacks, matching the
        // callee's parameter order.
        PermanentUserDetailContent.UserDetailWithFlags(
            dirty,
            this.changed,
            composer, this.onAction1,
            this.onAction2,
            this.onAction3,
            this.onField,
            this.modifier,
            this.model,
            this.enabled
        );
        return Unit.INSTANCE;
    }
}
