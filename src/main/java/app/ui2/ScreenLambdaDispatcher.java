/*
 * Four small Function1 bodies share one class, selected by kind: a fixed J.c_2 value for a grid
 * item, adding HistoryPreviews.itemContent to a LazyColumn scope, tagging a modifier for tests,
 * and unwrapping a Context. Kinds 0 to 2 have their own cases, and any other kind unwraps a
 * Context.
 */
package app.ui2;

import android.content.Context;
import android.content.ContextWrapper;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import app.placeholder.HistoryPreviews;

import kotlin.Unit;

public final class ScreenLambdaDispatcher implements kotlin.jvm.functions.Function1 {

    public final int kind;

    public ScreenLambdaDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        Context baseContext;
        switch (this.kind) {
            case 0:
                J.v_2 itemScope = (J.v_2) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // This is the same value that IndexedItemColorSelector returns for a header item.
                return new J.c_2(A8.o_2.b(2));
            case 1:
                I.I_2 lazyListScope = (I.I_2) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                I.I_2.b(lazyListScope, null, HistoryPreviews.itemContent, 3);
                return Unit.INSTANCE;
            case 2:
                Modifier modifier = (Modifier) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "$this$Navigation");
                // UI tests can find the node by this exact string, so changing it changes what
                // such lookups match.
                return TestTagKt.testTag(modifier, "Settings.Screen.Options.Notifications");
            default:
                Context context = (Context) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "it");
                // Unwraps only one level. An Activity, being a ContextWrapper, yields its base
                // context, while a Context that is not a wrapper yields null.
                ContextWrapper contextWrapper = context instanceof ContextWrapper ? (ContextWrapper) context : null;
                if (contextWrapper != null) {
                    baseContext = contextWrapper.getBaseContext();
                } else {
                    baseContext = null;
                }
                return baseContext;
        }
    }
}
