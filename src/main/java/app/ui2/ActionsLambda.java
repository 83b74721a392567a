/*
 * Function2 that captures the arguments of SwipeDeleteKt.reorderableItemsWithDialog and replays
 * them. invoke casts its first argument to a Composer and then passes the stored list, title,
 * three callbacks, modifier, cancel action and content slot through with a fixed changed mask. The
 * fields are final, so repeated invokes render with identical inputs.
 */
package app.ui2;

import kotlin.Unit;

public final class ActionsLambda implements kotlin.jvm.functions.Function2 {
    public final kotlinx.collections.immutable.ImmutableList model;
    public final String title;
    public final kotlin.jvm.functions.Function1 onSecond;
    public final kotlin.jvm.functions.Function2 onFirst;
    public final kotlin.jvm.functions.Function1 onThird;
    public final androidx.compose.ui.Modifier modifier;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl content;

    public ActionsLambda(kotlinx.collections.immutable.ImmutableList model, String title, kotlin.jvm.functions.Function1 onSecond, kotlin.jvm.functions.Function2 onFirst, kotlin.jvm.functions.Function1 onThird,
            androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 onCancel, androidx.compose.runtime.internal.ComposableLambdaImpl content, int i) {
        this.model = model;
        this.title = title;
        this.onSecond = onSecond;
        this.onFirst = onFirst;
        this.onThird = onThird;
        this.modifier = modifier;
        this.onCancel = onCancel;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        // The mask is a constant rather than a field, so no caller-supplied changed bits reach
        // reorderableItemsWithDialog. It still goes through updateChangedFlags, as the stored
        // masks do in the sibling lambdas.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1572865);
        kotlin.jvm.functions.Function0 onCancel = this.onCancel;
        androidx.compose.runtime.internal.ComposableLambdaImpl content = this.content;
        SwipeDeleteKt.reorderableItemsWithDialog(model, title, onSecond, onFirst, onThird, modifier, onCancel, content, composer, changed);
        return Unit.INSTANCE;
    }
}
