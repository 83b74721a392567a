/*
 * Re-invokes BackScreenKt.BackScreenWithText with the title, back handler, text, enabled flag,
 * test tag and action handler captured at construction, using the Composer passed as the first
 * argument. The second argument must be a Number; its value is read and discarded.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import app.ui.ClampUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ItemComposable implements Function2 {
    public final String $title;
    public final Function0 $onBackClick;
    public final String $text;
    public final boolean $enabled;
    public final String $testTag;
    public final Function0 $onActionClick;
    public final int $flags;
    public final int $defaultFlags;

    /**
     * The two Function0 parameters are told apart only by position: onBackClick comes second and
     * onActionClick sixth, so swapping them compiles unnoticed.
     */
    public ItemComposable(String title, Function0 onBackClick, String text, boolean enabled, String testTag, Function0 onActionClick, int flags, int defaultFlags) {
        this.$title = title;
        this.$onBackClick = onBackClick;
        this.$text = text;
        this.$enabled = enabled;
        this.$testTag = testTag;
        this.$onActionClick = onActionClick;
        this.$flags = flags;
        this.$defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Number)object2).intValue();
        // Bit 0 is forced on before mixBits, so $flags 4 becomes 5 while 5 stays 5.
        int changed = ClampUtils.mixBits(this.$flags | 1);
        // Argument order must match BackScreenWithText: $onActionClick follows $testTag, and
        // $defaultFlags is passed without mixBits.
        BackScreenKt.BackScreenWithText(this.$title, this.$onBackClick, this.$text, this.$enabled, this.$testTag, this.$onActionClick, composer, changed, this.$defaultFlags);
        return Unit.INSTANCE;
    }
}
