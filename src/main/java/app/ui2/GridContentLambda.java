/*
 * Function1 that fills the J.K_2 receiver passed to invoke: first one header entry, then one entry
 * per list item. The header entry wraps the header slot in ContentSlot and takes its span from
 * ScreenLambdaDispatcher(0). Item entries take their span from ItemSpanProvider, their content
 * type from A.E_2 and their content from TabContentRenderer, which also receives the footer and
 * empty slots.
 */
package app.ui2;

import java.util.List;

import kotlin.Unit;

public final class GridContentLambda implements kotlin.jvm.functions.Function1 {
    public final kotlinx.collections.immutable.ImmutableList items;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl header;
    public final boolean showHeader;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl footer;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl empty;

    public GridContentLambda(kotlinx.collections.immutable.ImmutableList items, androidx.compose.runtime.internal.ComposableLambdaImpl header, boolean showHeader, androidx.compose.runtime.internal.ComposableLambdaImpl footer, androidx.compose.runtime.internal.ComposableLambdaImpl empty) {
        this.items = items;
        this.header = header;
        this.showHeader = showHeader;
        this.footer = footer;
        this.empty = empty;
    }

    @Override
    public final Object invoke(Object o) {
        J.K_2 scope = (J.K_2) o;
        ScreenLambdaDispatcher headerSpan = new ScreenLambdaDispatcher(0);
        ContentSlot headerContent = new ContentSlot(0, header);
        J.K_2.a(scope, null, headerSpan, new androidx.compose.runtime.internal.ComposableLambdaImpl(1729357226, true, headerContent), 5);
        // showHeader reaches the item entries only through this selector, which ItemSpanProvider
        // consults.
        IndexedItemColorSelector colorSelector = new IndexedItemColorSelector(showHeader);
        List items = this.items;
        // With an empty list the header entry is still added, and scope.g is called with a count
        // of zero.
        int size = items.size();
        ItemSpanProvider itemSpan = new ItemSpanProvider(colorSelector, items);
        A.E_2 contentType = new A.E_2(1, items);
        TabContentRenderer itemContent = new TabContentRenderer(items, footer, empty);
        scope.g(size, null, itemSpan, contentType, new androidx.compose.runtime.internal.ComposableLambdaImpl(1229287273, true, itemContent));
        return Unit.INSTANCE;
    }
}
