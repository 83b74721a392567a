/*
 * Reruns ButtonKt.TonalButton with the click callback, modifier, enabled flag and content lambda
 * captured earlier, forwarding the Composer that invoke receives. The changed mask gets bit 0 set
 * before updateChangedFlags, and defaults passes through unchanged.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeSwitchAction implements Function2 {
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    /**
     * Content drawn inside the button. Every rerun passes this same instance.
     */
    public final androidx.compose.runtime.internal.ComposableLambdaImpl content;
    public final int changed;
    public final int defaults;

    public ComposeSwitchAction(Function0 onClick, Modifier modifier, boolean enabled, androidx.compose.runtime.internal.ComposableLambdaImpl content, int changed, int defaults) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Expects a Composer as obj and a boxed Integer as obj2. Only the Composer is used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        androidx.compose.runtime.internal.ComposableLambdaImpl content = this.content;
        int defaults = this.defaults;
        ButtonKt.TonalButton(this.onClick, this.modifier, this.enabled, content, composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
