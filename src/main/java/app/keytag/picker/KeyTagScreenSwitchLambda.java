/*
 * Serves two composable calls through one Function2, chosen by $switch_field. A value of 0 replays
 * PairingScreensKt.showPairingFailed, and any other value replays TitledListKt.TitledList. first
 * and second hold that call's two arguments as plain Objects.
 */
package app.keytag.picker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import common.ui.TitledListKt;

public final class KeyTagScreenSwitchLambda implements Function2 {
    public final int $switch_field;
    public final Object first;
    public final Object second;

    /**
     * i2 becomes $switch_field. first and second must carry the types that branch casts to, or
     * invoke throws ClassCastException.
     */
    public KeyTagScreenSwitchLambda(int i, int i2, Object obj, Object obj2) {
        this.$switch_field = i2;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.$switch_field) {
            case 0:
                Composer composer = (Composer)p1;
                ((Number)p2).intValue();
                int n = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                int n2 = n;
                // Case 0 reads first as a Function0 and second as a Modifier.
                PairingScreensKt.showPairingFailed((Function0)first, (Modifier)second, composer, n2);
                return Unit.INSTANCE;
            default:
                // For example, a $switch_field of 1 or 5 lands here, with first cast to String and
                // second cast to ii.b_2.
                TitledListKt.TitledList(
                        (String)this.first,
                        (ii.b_2)this.second,
                        (Composer)p1,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
