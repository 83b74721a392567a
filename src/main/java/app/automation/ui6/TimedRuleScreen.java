/*
 * Restart lambda for RuleScreensKt.CheckBadge. It stores a visibility flag, a one-argument dismiss
 * callback, a modifier, three long color values and an elevation, then replays the call with the
 * composer Compose passes in.
 */
package app.automation.ui6;

public final class TimedRuleScreen implements kotlin.jvm.functions.Function2 {
    public final long val$backgroundColor;
    public final long val$borderColor;
    public final long val$contentColor;
    public final float val$elevation;
    public final kotlin.jvm.functions.Function1 val$onDismiss;
    /**
     * Holds the modifier despite its name.
     */
    public final androidx.compose.ui.Modifier val$rule;
    public final boolean val$visible;

    /**
     * The trailing int is not kept; invoke uses a constant mask.
     */
    public TimedRuleScreen(boolean visible, kotlin.jvm.functions.Function1 onDismiss, androidx.compose.ui.Modifier modifier, long backgroundColor, long contentColor, long borderColor, float elevation, int i) {
        this.val$visible = visible;
        this.val$onDismiss = onDismiss;
        this.val$rule = modifier;
        this.val$backgroundColor = backgroundColor;
        this.val$contentColor = contentColor;
        this.val$borderColor = borderColor;
        this.val$elevation = elevation;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object num) {
        ((Integer) num).intValue();
        // The mask is rebuilt from a fixed constant, not from any captured value.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385);
        long borderColor = this.val$borderColor;
        float elevation = this.val$elevation;
        RuleScreensKt.CheckBadge(this.val$visible, this.val$onDismiss, this.val$rule, this.val$backgroundColor, this.val$contentColor, borderColor, elevation, (androidx.compose.runtime.Composer) composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
