package app.ui2;

import androidx.compose.runtime.Composer;
import app.ui.ClampUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Calls BackScreenWithState with the captured text, click handler, icon and toggle flag. $iconRes
 * is a boxed Integer and may be null.
 */
public final class TextComposable implements Function2 {
    public final String $text;
    public final Function0 $onActionClick;
    public final Integer $iconRes;
    public final boolean $enabledToggle$inlined;
    public final Function0 $onSecondary;
    public final int $flags;
    public final int $trailingContent;

    public TextComposable(String string2, Function0 function0, Integer n, boolean bl, Function0 function02, int n2, int n3) {
        this.$text = string2;
        this.$onActionClick = function0;
        this.$iconRes = n;
        this.$enabledToggle$inlined = bl;
        this.$onSecondary = function02;
        this.$flags = n2;
        this.$trailingContent = n3;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Number)object2).intValue();
        // Bit 0 is forced on, e.g. $flags 6 becomes 7 before mixBits. $trailingContent is passed
        // unchanged.
        int n = ClampUtils.mixBits(this.$flags | 1);
        Function0 function0 = this.$onSecondary;
        int n2 = this.$trailingContent;
        BackScreenKt.BackScreenWithState(this.$text, this.$onActionClick, this.$iconRes, this.$enabledToggle$inlined, function0, composer, n, n2);
        return Unit.INSTANCE;
    }
}
