/*
 * Function taking a Composer that renders PermanentUserDetailFields from the user model, change
 * callback and editable and expanded flags captured at construction. The second invoke argument is
 * ignored.
 */
package app.people.userdetail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.selvozo.ui.people.permanent.detail.model.tc.PermanentUserDetailTcUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PermanentUserDetailStateContent implements Function2 {
    public final PermanentUserDetailTcUiModel userModel;
    public final Function1 onChange;
    public final boolean editable;
    public final boolean expanded;

    public PermanentUserDetailStateContent(PermanentUserDetailTcUiModel userModel, Function1 onChange, boolean editable, boolean expanded, int changed) {
        this.userModel = userModel;
        this.onChange = onChange;
        this.editable = editable;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Flags are rebuilt from the constant 1 on every call, so the fields always receive the
        // same flag value.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
        boolean editable = this.editable;
        boolean expanded = this.expanded;
        PermanentUserDetailElements.PermanentUserDetailFields(this.userModel, this.onChange, editable, expanded, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
