package app.ui2;

import androidx.compose.runtime.Composer;
import app.ui.ClampUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/**
 * Calls InfoCard with the captured arguments. The field names do not match what they hold: $text
 * is the first boolean passed to the constructor.
 */
public final class ToggleComposable implements Function2 {
    public final boolean $enabledText$inlined;
    public final int $flags;
    public final Modifier $modifier;
    public final Function1 $onActionClick;
    public final boolean $secondaryAction;
    public final boolean $text;

    public ToggleComposable(boolean bl, Function1 function1, Modifier modifier, boolean bl2, boolean bl3, int n) {
        this.$text = bl;
        this.$onActionClick = function1;
        this.$modifier = modifier;
        this.$enabledText$inlined = bl2;
        this.$secondaryAction = bl3;
        this.$flags = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Number)object2).intValue();
        // Bit 0 is forced on before mixBits, e.g. $flags 0 becomes 1.
        int n = ClampUtils.mixBits(this.$flags | 1);
        boolean bl = this.$secondaryAction;
        InfoCardKt.InfoCard(this.$text, this.$onActionClick, this.$modifier, this.$enabledText$inlined, bl, composer, n);
        return Unit.INSTANCE;
    }
}
