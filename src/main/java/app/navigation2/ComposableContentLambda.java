/*
 * Captures two no-argument callbacks and a modifier so NotificationModalDialog can be called later
 * with whatever Composer invoke receives. The second invoke argument is unboxed, so a null there
 * throws, and then it is ignored.
 */
package app.navigation2;

import kotlin.Unit;

public final class ComposableContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * content and actions are both plain Function0 values. Swapping them at construction compiles,
     * but reverses their places in the dialog call.
     */
    public final kotlin.jvm.functions.Function0 content;
    public final kotlin.jvm.functions.Function0 actions;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * The trailing int is accepted but not kept.
     */
    public ComposableContentLambda(kotlin.jvm.functions.Function0 content, kotlin.jvm.functions.Function0 actions, androidx.compose.ui.Modifier modifier, int unused) {
        this.content = content;
        this.actions = actions;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // A fixed 1 is passed, whatever invoke receives as its second argument.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // Passes content first and actions second, in field declaration order.
        NotificationModalDialogKt.NotificationModalDialog(this.content, this.actions, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }

}
