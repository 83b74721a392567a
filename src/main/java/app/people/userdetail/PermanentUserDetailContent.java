/*
 * Function taking a Composer that calls PermanentUserDetailForm again with the model, callbacks,
 * modifier and editable flag captured at construction. This lets the form be recomposed with its
 * first-call arguments. The second invoke argument is ignored. Before the call, the stored change
 * flags get bit 0 set and pass through updateChangedFlags.
 */
package app.people.userdetail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.selvozo.ui.people.permanent.detail.model.tc.PermanentUserDetailTcUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PermanentUserDetailContent implements Function2 {
    public final PermanentUserDetailTcUiModel userModel;
    public final Function1 onChange;
    public final Function0 onBack;
    public final Function0 onSave;
    public final androidx.compose.ui.Modifier.Companion modifier;
    public final boolean editable;
    public final Function0 onRemove;
    /**
     * Change flags from the original call. Bit 0 is forced on before they are reused.
     */
    public final int changed;
    /**
     * Bit mask of form parameters left at their defaults on the original call.
     */
    public final int defaults;

    public PermanentUserDetailContent(PermanentUserDetailTcUiModel userModel, Function1 onChange, Function0 onBack, Function0 onSave, androidx.compose.ui.Modifier.Companion modifier, boolean editable, Function0 onRemove, int changed, int defaults) {
        this.userModel = userModel;
        this.onChange = onChange;
        this.onBack = onBack;
        this.onSave = onSave;
        this.modifier = modifier;
        this.editable = editable;
        this.onRemove = onRemove;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // For example, stored flags 6 become 7 before updateChangedFlags adjusts them. Flags that
        // already have bit 0 set stay unchanged by the OR.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function0 onRemove = this.onRemove;
        int defaults = this.defaults;
        PermanentUserDetailTcUiModel permanentUserDetailTcUiModel = this.userModel;
        Function1 onChange = this.onChange;
        // The arguments are positional and follow PermanentUserDetailForm's parameters (onRemove is
        // its onErrorConsume, editable its highlight), then the Composer and flags.
        // `defaults` is passed unchanged, so parameters defaulted on the first call stay
        // defaulted.
        PermanentUserDetailFormKt.PermanentUserDetailForm(permanentUserDetailTcUiModel, onChange, this.onBack, this.onSave, onRemove, this.modifier, this.editable, composer, updatedChanged, defaults);
        return Unit.INSTANCE;
    }
}
