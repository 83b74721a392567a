/*
 * Fills a LazyColumn scope from two lists. When the first list has items, it adds a header and
 * keyed rows for the second list if that list is non-empty, then a header and keyed rows for the
 * first list. When only the second list has items, its rows are added with no header, and when
 * both are empty nothing is added. Each row group is a ComposableLambdaImpl around a content
 * object, and all of these share the same itemContent and headerContent callbacks.
 */
package smartplug.ui;

import androidx.compose.foundation.lazy.LazyListScope;
import itemkeys.ItemKeyFactory;
import itemkeys.UiReceiver;
import listkeys.ItemFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.ArrayList;

import kotlin.Unit;

public final class LazyListBuilder implements Function1 {

    public final ArrayList firstItems;

    public final ArrayList secondItems;

    public final Function2 itemContent;

    public final Function1 headerContent;

    public LazyListBuilder(ArrayList firstItems, ArrayList secondItems, Function2 itemContent, Function1 headerContent) {
        this.firstItems = firstItems;
        this.secondItems = secondItems;
        this.itemContent = itemContent;
        this.headerContent = headerContent;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyScope = (LazyListScope) obj;
        // A null scope throws here, before any item is added.
        Intrinsics.checkNotNullParameter(lazyScope, "$this$LazyColumn");

        ArrayList firstItems = this.firstItems;
        boolean firstIsEmpty = firstItems.isEmpty();

        ArrayList secondItems = this.secondItems;
        boolean secondNonEmpty = !secondItems.isEmpty();

        Function2 itemContent = this.itemContent;
        Function1 header = this.headerContent;

        // Section headers are only added when the first list has items.
        if (!firstIsEmpty) {
            if (secondNonEmpty) {

                // The second list's header goes in before its rows so that it appears above them
                // in the column.
                LazyListScope.addItem(lazyScope, null, ComposableSingletons7.lambda15, 3);

                int secondSize = secondItems.size();
                ItemKeyFactory itemKeyFactory = new ItemKeyFactory(1, secondItems);
                OutdoorPlugItemsContent content = new OutdoorPlugItemsContent(secondItems, itemContent, header);

                ComposableLambdaImpl lambda = new ComposableLambdaImpl(-632812321, true, content);

                lazyScope.addItems(secondSize, itemKeyFactory, lambda);
            }

            // The first list's block follows the second's, so with both lists non-empty the order
            // is: second header, second rows, first header, first rows.
            LazyListScope.addItem(lazyScope, null, ComposableSingletons7.lambda9, 3);

            // Each row count is the list size at the time of invoke; three plugs give addItems a
            // count of 3.
            int firstSize = firstItems.size();
            ItemFragment fragment = new ItemFragment(2, firstItems);
            PlugItemsContent plugContent = new PlugItemsContent(firstItems, itemContent, header);

            ComposableLambdaImpl plugLambda = new ComposableLambdaImpl(-632812321, true, plugContent);
            lazyScope.addItems(firstSize, fragment, plugLambda);

        } else if (secondNonEmpty) {
            int secondSize = secondItems.size();
            UiReceiver receiver = new UiReceiver(1, secondItems);
            IndoorPlugItemsContent indoorContent = new IndoorPlugItemsContent(secondItems, itemContent, header);

            ComposableLambdaImpl indoorLambda = new ComposableLambdaImpl(-632812321, true, indoorContent);

            lazyScope.addItems(secondSize, receiver, indoorLambda);
        }

        return Unit.INSTANCE;
    }
}
