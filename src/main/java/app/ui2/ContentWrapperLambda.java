/*
 * Function2 that re-invokes ButtonKt.SurfaceButton with the Composer from its first argument. It
 * also passes a captured click action, modifier, enabled flag, colors, content slot and the two
 * masks taken at construction, then returns Unit.
 */
package app.ui2;

import kotlin.Unit;

public final class ContentWrapperLambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final androidx.compose.material3.y0_2 colors;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl content;
    public final int changed;
    public final int defaultFlags;

    public ContentWrapperLambda(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled,
            androidx.compose.material3.y0_2 colors, androidx.compose.runtime.internal.ComposableLambdaImpl content, int changed, int defaultFlags) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        // Only the changed mask gets bit 0 set and goes through updateChangedFlags. defaultFlags
        // is forwarded as stored, so a default chosen at construction applies on every call.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        androidx.compose.runtime.internal.ComposableLambdaImpl content = this.content;
        int defaultFlags = this.defaultFlags;
        ButtonKt.SurfaceButton(onClick, modifier, enabled, colors, content, composer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
