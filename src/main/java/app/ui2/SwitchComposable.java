/*
 * Re-invokes TextFieldKt.Switch with the enabled and error flags, interaction source, colors and
 * shape captured at construction, and with the Composer from the first argument. The second
 * argument is read as a Number and dropped.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import app.ui.ClampUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchComposable implements Function2 {
    public final boolean $enabled;
    public final boolean $isError;
    public final E.k $interactionSource;
    public final androidx.compose.material3.P3_2 $colors;
    public final O.f_2 $shape;

    public SwitchComposable(boolean bl, boolean bl2, E.k interactionSource, androidx.compose.material3.P3_2 colors, O.f_2 shape, int n) {
        androidx.compose.material3.a2_2 defaults = androidx.compose.material3.a2_2.a;
        this.$enabled = bl;
        this.$isError = bl2;
        this.$interactionSource = interactionSource;
        this.$colors = colors;
        this.$shape = shape;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Number)object2).intValue();
        // The changed word comes from a fixed constant, so it does not vary with the captured
        // values or between calls.
        int n = ClampUtils.mixBits(7);
        androidx.compose.material3.a2_2 defaults = androidx.compose.material3.a2_2.a;
        androidx.compose.material3.P3_2 colors = this.$colors;
        O.f_2 shape = this.$shape;
        TextFieldKt.Switch(this.$enabled, this.$isError, this.$interactionSource, colors, shape, composer, n);
        return Unit.INSTANCE;
    }
}
