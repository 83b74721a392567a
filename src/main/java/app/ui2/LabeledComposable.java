package app.ui2;

import androidx.compose.runtime.Composer;
import app.ui.ClampUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Calls BackScreenLayout again with the captured label, click handler and content.
 * $secondaryAction holds the flag word that gets bit 0 set.
 */
public final class LabeledComposable implements Function2 {
    public final Function2 $content;
    public final String $label;
    public final Function0 $onClick;
    public final int $secondaryAction;
    public final int $trailingContent;

    public LabeledComposable(String string2, Function0 function0, Function2 function2, int n, int n2) {
        this.$label = string2;
        this.$onClick = function0;
        this.$content = function2;
        this.$secondaryAction = n;
        this.$trailingContent = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Number)object2).intValue();
        // For example, $secondaryAction 2 becomes 3 before mixBits. $trailingContent is passed
        // unchanged.
        int n = ClampUtils.mixBits(this.$secondaryAction | 1);
        Function2 function2 = this.$content;
        int n2 = this.$trailingContent;
        BackScreenKt.BackScreenLayout(this.$label, this.$onClick, function2, composer, n, n2);
        return Unit.INSTANCE;
    }
}
