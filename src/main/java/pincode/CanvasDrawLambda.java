/*
 * Canvas draw callback that passes the captured color, the g_2.a style and the delegate's current
 * value as alpha to d_2.s0.
 */
package pincode;

import Z.n1_2;

import u0.d_2;
import u0.g_2;

import kotlin.Unit;

public final class CanvasDrawLambda implements kotlin.jvm.functions.Function1 {
    public final /* synthetic */ long $color;
    public final /* synthetic */ n1_2 $targetOffset$delegate;

    public CanvasDrawLambda(long color, n1_2 targetOffsetDelegate) {
        this.$color = color;
        this.$targetOffset$delegate = targetOffsetDelegate;
    }

    @Override
    public final Object invoke(Object obj) {
        d_2 drawScope = (d_2) obj;
        ah.k.f(drawScope, "$this$Canvas");
        g_2 fill = g_2.a;
        // This value is read fresh on each draw and is not inverted, unlike the arc callback, so
        // 0.25 stays 0.25.
        float alpha = ((Number) this.$targetOffset$delegate.getValue()).floatValue();
        d_2.s0(drawScope, this.$color, 0.0f, 0L, alpha, fill, 0, 102);
        return Unit.INSTANCE;
    }
}
