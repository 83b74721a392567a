package app.ui2;

import androidx.compose.runtime.Composer;
import app.ui.ClampUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Calls BackScreenWithState with the captured title, back-click handler, icon and enabled flag.
 * $iconRes is a boxed Integer and may be null.
 */
public final class TextComposable implements Function2 {
    public final String $title;
    public final Function0 $onBackClick;
    public final Integer $iconRes;
    public final boolean $enabled;
    public final Function0 $onActionClick;
    public final int $flags;
    public final int $defaultFlags;

    public TextComposable(String title, Function0 onBackClick, Integer iconRes, boolean enabled, Function0 onActionClick, int flags, int defaultFlags) {
        this.$title = title;
        this.$onBackClick = onBackClick;
        this.$iconRes = iconRes;
        this.$enabled = enabled;
        this.$onActionClick = onActionClick;
        this.$flags = flags;
        this.$defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Number)object2).intValue();
        // Bit 0 is forced on, e.g. $flags 6 becomes 7 before mixBits. $defaultFlags is passed
        // unchanged.
        int changed = ClampUtils.mixBits(this.$flags | 1);
        BackScreenKt.BackScreenWithState(this.$title, this.$onBackClick, this.$iconRes, this.$enabled, this.$onActionClick, composer, changed, this.$defaultFlags);
        return Unit.INSTANCE;
    }
}
