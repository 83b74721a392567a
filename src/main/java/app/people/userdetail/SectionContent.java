/*
 * Function taking a Composer that draws one of three composables from target, picked by variant.
 * Variant 0 draws the action overflow for a permanent user model, variant 1 an offline row with a
 * modifier, and any other value a full-screen circular indicator given a Function0.
 */
package app.people.userdetail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.selvozo.ui.people.permanent.detail.model.tc.PermanentUserDetailTcUiModel;

import app.offline.OfflineRow;
import app.progress.FullScreenDeterminateIndicator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SectionContent implements Function2 {
    public final int variant;
    /**
     * Its type must match the variant: a PermanentUserDetailTcUiModel for 0, a Modifier.Companion
     * for 1, and a Function0 otherwise. A mismatch throws ClassCastException.
     */
    public final Object target;

    public SectionContent(int changed, int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Object target = this.target;
        Composer composer = (Composer) obj;
        switch (variant) {
            case 0:
                // Each branch computes its flags from the constant 1, so every call gives the
                // callee the same flag value.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                PermanentUserDetailSections.ActionOverflow((PermanentUserDetailTcUiModel) target, composer, updatedChanged);
                return Unit.INSTANCE;
            case 1:
                int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(1);
                OfflineRow.OfflineRow((androidx.compose.ui.Modifier.Companion) target, composer, updatedChanged2);
                return Unit.INSTANCE;
            default:
                int updatedChanged3 = RecomposeScopeImplKt.updateChangedFlags(1);
                FullScreenDeterminateIndicator.FullScreenCircularIndicator((Function0) target, composer, updatedChanged3);
                return Unit.INSTANCE;
        }
    }
}
