/*
 * Maps each dialog list item to a J.c_2 built from A8.o_2.b, according to the item's kind. invoke
 * delegates to l.
 */
package app.ui2;

public final class IndexedItemColorSelector implements kotlin.jvm.functions.Function3 {

    public final boolean fullWidthContent;

    public IndexedItemColorSelector(boolean fullWidthContent) {
        this.fullWidthContent = fullWidthContent;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object itemArg) {
        return l(scopeArg, indexArg, itemArg);
    }

    /**
     * A HeaderItem always gets b(2). A ContentItem gets b(2) when fullWidthContent is set and b(1)
     * otherwise; with fullWidthContent false, for example, a ContentItem yields J.c_2(b(1)). Any
     * other DialogItem subtype throws Mg.l_2. The index must be a Number but is not used.
     */
    public final Object l(Object scopeArg, Object indexArg, Object itemArg) {
        long span;
        J.v_2 itemScope = (J.v_2) scopeArg;
        ((Number) indexArg).intValue();
        DialogItem dialogItem = (DialogItem) itemArg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$itemsIndexed");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogItem, "item");
        if (dialogItem instanceof DialogItem.HeaderItem) {
            span = A8.o_2.b(2);
        } else {
            if (!(dialogItem instanceof DialogItem.ContentItem)) {
                throw new Mg.l_2(0);
            }
            span = A8.o_2.b(this.fullWidthContent ? 2 : 1);
        }
        return new J.c_2(span);
    }
}
