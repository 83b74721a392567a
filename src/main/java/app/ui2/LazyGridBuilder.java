/*
 * Fills a LazyVerticalGrid scope: first one entry per section, then all items as a single indexed
 * run. Each section goes through J.K_2.a with a MultiLambda and a ContentSwitchLambda bound to
 * that section. The items go through gridScope.g with a span provider, an index accessor and a
 * ShowcaseItemRenderer that all share the same list.
 */
package app.ui2;

import java.util.Iterator;

import kotlin.Unit;

public final class LazyGridBuilder implements kotlin.jvm.functions.Function1 {
    public final kotlinx.collections.immutable.ImmutableList sections;

    public final kotlinx.collections.immutable.ImmutableList items;

    public final boolean fullWidthItems;

    public final androidx.compose.runtime.internal.ComposableLambdaImpl itemContent;

    public final androidx.compose.runtime.internal.ComposableLambdaImpl itemActions;

    public LazyGridBuilder(kotlinx.collections.immutable.ImmutableList sections, kotlinx.collections.immutable.ImmutableList items, boolean fullWidthItems, androidx.compose.runtime.internal.ComposableLambdaImpl itemContent, androidx.compose.runtime.internal.ComposableLambdaImpl itemActions) {
        this.sections = sections;
        this.items = items;
        this.fullWidthItems = fullWidthItems;
        this.itemContent = itemContent;
        this.itemActions = itemActions;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        J.K_2 gridScope = (J.K_2) scopeArg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gridScope, "$this$LazyVerticalGrid");
        // Sections are added in list order before the items, so they come first in the grid. An
        // empty sections list adds nothing.
        Iterator<GridContent> it = this.sections.iterator();
        while (it.hasNext()) {
            final GridContent next = it.next();
            J.K_2.a(gridScope, null, new MultiLambda(0, next), new androidx.compose.runtime.internal.ComposableLambdaImpl(-1058143346, true, new ContentSwitchLambda(0, next)), 5);
        }
        // The item count comes from items.size(), and fullWidthItems reaches only the
        // ListItemSpanProvider.
        gridScope.g(this.items.size(), null, new DualModeLambda(0, new ListItemSpanProvider(this.fullWidthItems), this.items), new IndexedItemAccessor(0, this.items), new androidx.compose.runtime.internal.ComposableLambdaImpl(1229287273, true, new ShowcaseItemRenderer(this.items, this.itemContent, this.itemActions, 0)));
        return Unit.INSTANCE;
    }
}
