package app.ui2;

import androidx.compose.runtime.Composer;
import app.ui.ClampUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;

/**
 * Calls SheetContainer again with the captured modifier and content. $flags gets bit 0 set before
 * mixBits, e.g. 0 becomes 1, and $trailingContent is passed unchanged.
 */
public final class ShapeComposable implements Function2 {
    public final Function3 $content;
    public final int $flags;
    public final Modifier $modifier;
    public final int $trailingContent;

    public ShapeComposable(Modifier modifier, Function3 function3, int n, int n2) {
        this.$modifier = modifier;
        this.$content = function3;
        this.$flags = n;
        this.$trailingContent = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Number)object2).intValue();
        int n = ClampUtils.mixBits(this.$flags | 1);
        Function3 function3 = this.$content;
        int n2 = this.$trailingContent;
        FillWidthContainer.SheetContainer(this.$modifier, function3, composer, n, n2);
        return Unit.INSTANCE;
    }
}
