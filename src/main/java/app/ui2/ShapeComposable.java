package app.ui2;

import androidx.compose.runtime.Composer;
import app.ui.ClampUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;

/**
 * Calls SheetContainer again with the captured modifier and content. $flags gets bit 0 set before
 * mixBits, e.g. 0 becomes 1, and $defaultFlags is passed unchanged.
 */
public final class ShapeComposable implements Function2 {
    public final Function3 $content;
    public final int $flags;
    public final Modifier $modifier;
    public final int $defaultFlags;

    public ShapeComposable(Modifier modifier, Function3 content, int flags, int defaultFlags) {
        this.$modifier = modifier;
        this.$content = content;
        this.$flags = flags;
        this.$defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Number)object2).intValue();
        int changed = ClampUtils.mixBits(this.$flags | 1);
        FillWidthContainer.SheetContainer(this.$modifier, this.$content, composer, changed, this.$defaultFlags);
        return Unit.INSTANCE;
    }
}
