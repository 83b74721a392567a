package app.listitem;

import Z.i_2;

import Zg.p_2;

import app.ui.ClampUtils;

import kotlin.Unit;

/**
 * Compose content that shows the list item indicator with the stored timestamp, enabled flag and
 * modifier.
 */
public final class ComposeContentLambda implements p_2 {
    public final boolean enabled;
    public final androidx.compose.ui.d_2.a_2 modifier;
    public final long timestamp;

    public ComposeContentLambda(long timestamp,
                                 boolean enabled, androidx.compose.ui.d_2.a_2 modifier, int flags) {
        this.enabled = enabled;
        this.modifier = modifier;
        this.timestamp = timestamp;
    }

    @Override
    public final Object D(Object obj, Object depth) {
        i_2 composer = (i_2) obj;
        ((Integer) depth).intValue();
        // The last argument is always ClampUtils.mixBits(1), whatever int D received.
        ListItemSupport.showIndicator(this.timestamp, this.enabled, this.modifier, composer,
                ClampUtils.mixBits(1));
        return Unit.INSTANCE;
    }
}
