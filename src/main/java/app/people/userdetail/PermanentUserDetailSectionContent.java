/*
 * Function taking a Composer that calls PermanentUserDetailScreen again with the user model,
 * callbacks and modifier captured at construction. The second invoke argument is ignored. The
 * stored change flags get bit 0 set and then pass through updateChangedFlags before the call.
 */
package app.people.userdetail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.selvozo.ui.people.permanent.detail.model.tc.PermanentUserDetailTcUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PermanentUserDetailSectionContent implements Function2 {
    public final PermanentUserDetailTcUiModel userModel;
    public final Function0 onBack;
    public final Function1 onChange;
    public final Function0 onSave;
    public final Function0 onRemove;
    public final androidx.compose.ui.Modifier.Companion modifier;
    /**
     * Flags from the original call. There is no defaults mask here, so every screen parameter is
     * passed explicitly each time.
     */
    public final int changed;

    public PermanentUserDetailSectionContent(PermanentUserDetailTcUiModel userModel, Function0 onBack, Function1 onChange, Function0 onSave, Function0 onRemove, androidx.compose.ui.Modifier.Companion modifier, int changed) {
        this.userModel = userModel;
        this.onBack = onBack;
        this.onChange = onChange;
        this.onSave = onSave;
        this.onRemove = onRemove;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function0 function0 = this.onRemove;
        androidx.compose.ui.Modifier.Companion modifier = this.modifier;
        // Arguments follow the same order the constructor takes them, with onBack before onChange.
        PermanentUserDetailSections.PermanentUserDetailScreen(this.userModel, this.onBack, this.onChange, this.onSave, function0, modifier, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
