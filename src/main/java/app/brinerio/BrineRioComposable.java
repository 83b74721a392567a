/*
 * Renders BrineRio loading content from a nullable count, an enabled switch, an action and a
 * modifier. Each invoke forwards these with the Composer and derived flags to
 * BrineRioScreenKt.LoadingContent.
 */
package app.brinerio;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.selvozo.crow.home.products.cameras.brinerio.BrineRioScreenKt;

import kotlin.Unit;

public final class BrineRioComposable implements Function2 {
    /**
     * Boxed and nullable; it is passed on as is, without being unboxed here.
     */
    public final Integer count;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 action;
    public final androidx.compose.ui.Modifier.Companion modifier;
    public final int flags;

    /**
     * Unlike BrineRioBinder, the trailing int is stored and merged into the flags on every
     * call.
     */
    public BrineRioComposable(Integer num, boolean z, kotlin.jvm.functions.Function0 function0, androidx.compose.ui.Modifier.Companion modifier, int i) {
        this.count = num;
        this.enabled = z;
        this.action = function0;
        this.modifier = modifier;
        this.flags = i;
    }

    @Override // Function2
    public final Object invoke(Object pr1, Object value) {
        Composer composer = (Composer) pr1;
        value.getClass();
        // The stored flags with the lowest bit forced on; for example, 0 gives 1 and 4 gives 5 as
        // input to updateChangedFlags.
        int t = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        kotlin.jvm.functions.Function0 function0 = this.action;
        androidx.compose.ui.Modifier.Companion modifier = this.modifier;
        BrineRioScreenKt.LoadingContent(this.count, this.enabled, function0, modifier, composer, t);
        return Unit.INSTANCE;
    }
}
