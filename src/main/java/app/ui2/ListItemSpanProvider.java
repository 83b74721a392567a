/*
 * Supplies the grid span for each DialogItem in an indexed grid: the item type and the isEnabled
 * value fixed at construction choose span 1 or 2, wrapped in a GridSpan after
 * PerfHelper.checkSpan.
 */
package app.ui2;

import app.fragment.PerfHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function3;
import grid.GridSpan;
import grid.GridSpanScope;

public final class ListItemSpanProvider implements Function3 {
    public final boolean isEnabled;

    public ListItemSpanProvider(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object itemArg) {
        GridSpanScope scope = (GridSpanScope) scopeArg;
        ((Integer) indexArg).intValue();
        DialogItem dialogItem = (DialogItem) itemArg;
        // Both checks throw on null, so a null scope or item never reaches the type tests; the
        // index unboxed above is never used.
        Intrinsics.checkNotNullParameter(scope, "$this$itemsIndexed");
        Intrinsics.checkNotNullParameter(dialogItem, "item");
        // Header items always get a span of 2, content items only when enabled.
        if (dialogItem instanceof DialogItem.HeaderItem) {
            return new GridSpan(PerfHelper.checkSpan(2));
        }
        if (dialogItem instanceof DialogItem.ContentItem) {
            return new GridSpan(PerfHelper.checkSpan(!this.isEnabled ? 1 : 2));
        }
        // Any DialogItem that is neither a HeaderItem nor a ContentItem ends here with
        // NoWhenBranchMatchedException.
        throw new NoWhenBranchMatchedException();
    }
}
