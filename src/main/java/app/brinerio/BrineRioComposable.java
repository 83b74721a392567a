package app.brinerio;

import Z.i_2;
import Zg.p_2;
import app.ui.ClampUtils;
import com.selvozo.crow.home.products.cameras.brinerio.BrineRioScreenKt;

import kotlin.Unit;

public final class BrineRioComposable implements p_2 {
    public final Integer count;
    public final boolean enabled;
    public final Zg.a_2 action;
    public final androidx.compose.ui.d_2.a_2 modifier;
    public final int flags;

    /**
     * Unlike BrineRioBinder, the trailing int is stored and merged into the flags on every
     * call.
     */
    public BrineRioComposable(Integer num, boolean z, Zg.a_2 function0, androidx.compose.ui.d_2.a_2 modifier, int i) {
        this.count = num;
        this.enabled = z;
        this.action = function0;
        this.modifier = modifier;
        this.flags = i;
    }

    @Override // Zg.p_2
    public final Object D(Object pr1, Object value) {
        i_2 composer = (i_2) pr1;
        value.getClass();
        // Sets the low bit on top of the stored flags; for example, stored 6 becomes 7 before
        // mixBits.
        int t = ClampUtils.mixBits(this.flags | 1);
        Zg.a_2 function0 = this.action;
        androidx.compose.ui.d_2.a_2 modifier = this.modifier;
        BrineRioScreenKt.LoadingContent(this.count, this.enabled, function0, modifier, composer, t);
        return Unit.INSTANCE;
    }
}
