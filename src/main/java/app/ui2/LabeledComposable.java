package app.ui2;

import androidx.compose.runtime.Composer;
import app.ui.ClampUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Calls BackScreenLayout again with the captured title, back-click handler and content.
 * $flags holds the flag word that gets bit 0 set.
 */
public final class LabeledComposable implements Function2 {
    public final Function2 $content;
    public final String $title;
    public final Function0 $onBackClick;
    public final int $flags;
    public final int $defaultFlags;

    public LabeledComposable(String title, Function0 onBackClick, Function2 content, int flags, int defaultFlags) {
        this.$title = title;
        this.$onBackClick = onBackClick;
        this.$content = content;
        this.$flags = flags;
        this.$defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Number)object2).intValue();
        // For example, $flags 2 becomes 3 before mixBits. $defaultFlags is passed
        // unchanged.
        int changed = ClampUtils.mixBits(this.$flags | 1);
        BackScreenKt.BackScreenLayout(this.$title, this.$onBackClick, this.$content, composer, changed, this.$defaultFlags);
        return Unit.INSTANCE;
    }
}
