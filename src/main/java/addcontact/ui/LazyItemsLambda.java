/*
 * Adds one lazy-column entry per element of an immutable list. Each entry is keyed by an
 * ItemKeyLambda over that list and drawn by a TimeSlotListItemContent that pairs the list with the
 * given item content.
 */
package addcontact.ui;

import java.util.List;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlinx.collections.immutable.ImmutableList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import lazylist.LazyColumnScope;
import lists.ItemKeyLambda;

public final class LazyItemsLambda implements Function1 {
    public final ImmutableList items;
    public final Function2 itemContent;

    public LazyItemsLambda(ImmutableList items, Function2 itemContent) {
        this.items = items;
        this.itemContent = itemContent;
    }

    /**
     * The receiver must be a LazyColumnScope, and a null one fails the named null check. For a
     * three-element list, items is called with count 3, and both helper lambdas are built over
     * that same list.
     */
    @Override
    public final Object invoke(Object receiver) {
        LazyColumnScope lazyColumn = (LazyColumnScope) receiver;
        Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
        List listItems = this.items;
        int size = listItems.size();
        ItemKeyLambda keyLambda = new ItemKeyLambda(2, listItems);
        TimeSlotListItemContent timeSlotListItemContent = new TimeSlotListItemContent(listItems, this.itemContent);
        lazyColumn.items(size, keyLambda, new ComposableLambdaImpl(-1091073711, true, timeSlotListItemContent));
        return Unit.INSTANCE;
    }
}
