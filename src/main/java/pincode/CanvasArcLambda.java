/*
 * Canvas draw callback that, on every call, reads the captured delegate's current value and hands
 * d_2.s0 the captured color, an h_2 built with 5.0f, and an alpha that falls as that value rises.
 */
package pincode;

import Z.n1_2;

import u0.d_2;
import u0.h_2;

import kotlin.Unit;

public final class CanvasArcLambda implements kotlin.jvm.functions.Function1 {
    public final /* synthetic */ long $color;
    public final /* synthetic */ n1_2 $anim$delegate;

    public CanvasArcLambda(long color, n1_2 animDelegate) {
        this.$color = color;
        this.$anim$delegate = animDelegate;
    }

    @Override
    public final Object invoke(Object obj) {
        d_2 drawScope = (d_2) obj;
        ah.k.f(drawScope, "$this$Canvas");
        h_2 stroke = new h_2(5.0f, 0.0f, 0, 0, 30);
        // The long 1 widens to float, so a delegate value of 0.25 gives alpha 0.75, and 1 gives 0.
        float alpha = 1L - ((Number) this.$anim$delegate.getValue()).floatValue();
        d_2.s0(drawScope, this.$color, 0.0f, 0L, alpha, stroke, 0, 102);
        return Unit.INSTANCE;
    }
}
