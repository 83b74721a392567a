/*
 * Function2 that re-invokes one of two composables chosen by kind. Kind 0 calls
 * SwipeDeleteKt.deleteBackground with source cast to s0.S_2; any other value calls
 * KeyTagComposables.KeyTag with source cast to KeyTagColor. Both use the Composer from the first
 * argument.
 */
package app.ui2;

import app.keytags.KeyTagComposables;
import com.selvozo.domain.keytags.model.KeyTagColor;

import kotlin.Unit;

public final class KeyTagLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object source;

    /**
     * kind comes from the second int, and it decides which type source must have.
     */
    public KeyTagLambda(int i, int i1, Object o) {
        kind = i1;
        source = o;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        switch (kind) {
            case 0:
                {
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    SwipeDeleteKt.deleteBackground((s0.S_2) source, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    KeyTagComposables.KeyTag((KeyTagColor) source, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
