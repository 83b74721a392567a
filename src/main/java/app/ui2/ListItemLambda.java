package app.ui2;

import com.selvozo.jupiter.component.JupiterListItemState;

import kotlin.Unit;

/**
 * Re-invokes BaseListItem with the arguments captured at construction. Argument order must match
 * BaseListItem exactly, because several neighbours share a type (Strings, longs, Zg.p_2) and a
 * swap would still compile.
 */
public final class ListItemLambda implements Zg.p_2 {
    public final String label;
    public final androidx.compose.ui.d_2 modifier;
    public final String subtitle;
    public final String caption;
    public final int flags;
    public final String description;
    public final long duration;
    public final String tag;
    public final h0.b_2 leading;
    public final Zg.p_2 trailing;
    public final Integer badge;
    public final float weight;
    public final long seed;
    public final Zg.p_2 accessory;
    public final s0.S_2 style;
    public final JupiterListItemState state;
    public final boolean enabled;
    public final Zg.a_2 onClick;
    public final Zg.p_2 onLongClick;
    public final int changed;
    public final int changedTwo;
    public final int defaultFlags;

    public ListItemLambda(String label, androidx.compose.ui.d_2 modifier, String subtitle, String caption, int flags,
            String description, long duration, String tag, h0.b_2 leading, Zg.p_2 trailing, Integer badge, float weight,
            long seed, Zg.p_2 accessory, s0.S_2 style, JupiterListItemState state, boolean enabled, Zg.a_2 onClick,
            Zg.p_2 onLongClick, int changed, int changedTwo, int defaultFlags) {
        this.label = label;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.caption = caption;
        this.flags = flags;
        this.description = description;
        this.duration = duration;
        this.tag = tag;
        this.leading = leading;
        this.trailing = trailing;
        this.badge = badge;
        this.weight = weight;
        this.seed = seed;
        this.accessory = accessory;
        this.style = style;
        this.state = state;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changed = changed;
        this.changedTwo = changedTwo;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object D(Object o, Object o1) {
        Z.i_2 composer = (Z.i_2) o;
        int changedFlags = B.m_2.x(changed | 1);
        // Only the first flag word is ORed with 1. changedTwo goes to B.m_2.x as stored, and
        // defaultFlags is forwarded untouched.
        int changedFlagsTwo = B.m_2.x(changedTwo);
        Zg.p_2 onLongClick = this.onLongClick;
        int defaultFlags = this.defaultFlags;
        ListItemKt.BaseListItem(label, modifier, subtitle, caption, flags, description, duration, tag, leading, trailing,
                badge, weight, seed, accessory, style, state, enabled, onClick, onLongClick, composer, changedFlags,
                changedFlagsTwo, defaultFlags);
        return Unit.INSTANCE;
    }
}
