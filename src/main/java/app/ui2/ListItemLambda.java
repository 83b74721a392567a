/*
 * Function2 that holds the full argument list of ListItemKt.BaseListItem: nineteen values plus two
 * changed masks and a defaults mask. It replays them into that call, in constructor order,
 * whenever invoked with a Composer as its first argument. Nothing is computed here beyond the
 * masks.
 */
package app.ui2;

import com.selvozo.jupiter.component.JupiterListItemState;

import kotlin.Unit;

public final class ListItemLambda implements kotlin.jvm.functions.Function2 {
    public final String label;
    public final androidx.compose.ui.Modifier modifier;
    public final String subtitle;
    public final String caption;
    public final int flags;
    public final String description;
    public final long duration;
    public final String tag;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl leading;
    /**
     * trailing, accessory and onLongClick are plain Function2 values while leading is a
     * ComposableLambdaImpl. Each must match BaseListItem's parameter type in the same position.
     */
    public final kotlin.jvm.functions.Function2 trailing;
    /**
     * Boxed Integer, so a null badge can be stored and forwarded as is.
     */
    public final Integer badge;
    public final float weight;
    public final long seed;
    public final kotlin.jvm.functions.Function2 accessory;
    public final s0.S_2 style;
    public final JupiterListItemState state;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onClick;
    public final kotlin.jvm.functions.Function2 onLongClick;
    public final int changed;
    public final int changedTwo;
    public final int defaultFlags;

    public ListItemLambda(String label, androidx.compose.ui.Modifier modifier, String subtitle, String caption, int flags,
            String description, long duration, String tag, androidx.compose.runtime.internal.ComposableLambdaImpl leading, kotlin.jvm.functions.Function2 trailing, Integer badge, float weight,
            long seed, kotlin.jvm.functions.Function2 accessory, s0.S_2 style, JupiterListItemState state, boolean enabled, kotlin.jvm.functions.Function0 onClick,
            kotlin.jvm.functions.Function2 onLongClick, int changed, int changedTwo, int defaultFlags) {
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
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        // Bit 0 is set only on the first mask. changedTwo goes through updateChangedFlags
        // unchanged, and defaultFlags skips it, so a parameter marked as defaulted at construction
        // stays defaulted on every replay.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        int changedFlagsTwo = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedTwo);
        kotlin.jvm.functions.Function2 onLongClick = this.onLongClick;
        int defaultFlags = this.defaultFlags;
        ListItemKt.BaseListItem(label, modifier, subtitle, caption, flags, description, duration, tag, leading, trailing,
                badge, weight, seed, accessory, style, state, enabled, onClick, onLongClick, composer, changedFlags,
                changedFlagsTwo, defaultFlags);
        return Unit.INSTANCE;
    }
}
