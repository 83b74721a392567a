package app.ui2;

import kotlin.Unit;

/**
 * Re-invokes SurfaceButton with the arguments captured at construction. D ignores its second
 * parameter.
 */
public final class ContentWrapperLambda implements Zg.p_2 {
    public final Zg.a_2 onClick;
    public final androidx.compose.ui.d_2 modifier;
    public final boolean enabled;
    public final androidx.compose.material3.y0_2 colors;
    public final h0.b_2 content;
    public final int changed;
    public final int defaultFlags;

    public ContentWrapperLambda(Zg.a_2 onClick, androidx.compose.ui.d_2 modifier, boolean enabled,
            androidx.compose.material3.y0_2 colors, h0.b_2 content, int changed, int defaultFlags) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object D(Object o, Object o1) {
        Z.i_2 composer = (Z.i_2) o;
        // Only changed is ORed with 1 before B.m_2.x. defaultFlags is forwarded unchanged.
        int changedFlags = B.m_2.x(changed | 1);
        h0.b_2 content = this.content;
        int defaultFlags = this.defaultFlags;
        ButtonKt.SurfaceButton(onClick, modifier, enabled, colors, content, composer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
