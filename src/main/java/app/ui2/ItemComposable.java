package app.ui2;

import androidx.compose.runtime.Composer;
import app.ui.ClampUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Calls BackScreenWithText again with the captured arguments when invoked with a Composer. The Int
 * second argument is read but not used.
 */
public final class ItemComposable implements Function2 {
    public final String $text;
    public final Function0 $onActionClick;
    public final String $enabledText;
    public final boolean $enabledToggle$inlined;
    public final String $label;
    public final Function0 $onLongClick;
    public final int $flags;
    public final int $secondaryAction;

    public ItemComposable(String string2, Function0 function0, String string3, boolean bl, String string4, Function0 function02, int n, int n2) {
        this.$text = string2;
        this.$onActionClick = function0;
        this.$enabledText = string3;
        this.$enabledToggle$inlined = bl;
        this.$label = string4;
        this.$onLongClick = function02;
        this.$flags = n;
        this.$secondaryAction = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Number)object2).intValue();
        // Bit 0 is always set before mixBits, so a $flags of 4 goes in as 5 and 5 stays 5.
        int n = ClampUtils.mixBits(this.$flags | 1);
        Function0 function0 = this.$onLongClick;
        int n2 = this.$secondaryAction;
        // Argument order must match BackScreenWithText: $onLongClick follows $label, and
        // $secondaryAction is passed without mixBits.
        BackScreenKt.BackScreenWithText(this.$text, this.$onActionClick, this.$enabledText, this.$enabledToggle$inlined, this.$label, function0, composer, n, n2);
        return Unit.INSTANCE;
    }
}
