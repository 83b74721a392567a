/*
 * Re-invokes InfoCardKt.InfoCard with the Composer it is handed and a flag word derived from
 * $flags. The int second argument is read as a Number and dropped.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import app.ui.ClampUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/**
 * Calls InfoCard with the captured arguments; each field is named after the InfoCard parameter it
 * fills.
 */
public final class ToggleComposable implements Function2 {
    public final boolean $enabled;
    public final int $flags;
    public final Modifier $modifier;
    public final Function1 $onCheckedChange;
    public final boolean $loading;
    public final boolean $checked;

    /**
     * The constructor takes checked first and flags last, which is the order they reach InfoCard,
     * even though the fields are declared in a different order.
     */
    public ToggleComposable(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, boolean loading, int flags) {
        this.$checked = checked;
        this.$onCheckedChange = onCheckedChange;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$loading = loading;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Number)object2).intValue();
        // For example, $flags 2 becomes 3 before mixBits, while an odd value such as 3 is
        // unchanged.
        int changed = ClampUtils.mixBits(this.$flags | 1);
        InfoCardKt.InfoCard(this.$checked, this.$onCheckedChange, this.$modifier, this.$enabled, this.$loading, composer, changed);
        return Unit.INSTANCE;
    }
}
