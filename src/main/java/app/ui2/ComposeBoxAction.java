package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Restart lambda for PhoneField that replays the captured value, label, content, modifier and
 * enabled.
 */
public final class ComposeBoxAction implements Function2 {
    public final String value;
    public final String label;
    public final Function3 content;
    public final Modifier modifier;
    public final boolean enabled;

    public ComposeBoxAction(String value, String label, Function3 content, Modifier modifier, boolean enabled, int changed) {
        this.value = value;
        this.label = label;
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Flags always start from the bare force bit, since no caller flags are kept.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        Modifier modifier = this.modifier;
        boolean enabled = this.enabled;
        PhoneFieldKt.PhoneField(this.value, this.label, this.content, modifier, enabled, composer, flags);
        return Unit.INSTANCE;
    }
}
