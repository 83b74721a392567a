/*
 * Lays out a list of live-app entries in a lazy grid in up to three runs. Each of the first
 * startIndex entries becomes one item, keyed by its live app type string and drawn by
 * LiveAppLazyItem. The next run, capped by the count in the layout triple, becomes a single item
 * drawn by ProductListColumn. Every entry after that is registered in one g call and drawn by
 * MiniAppItemRenderer. The header flag decides the triple, and the span it carries goes to
 * LiveAppItemKeyLambda and HeaderItemKeyLambda.
 */
package app.home.products;

import com.selvozo.jupiter.models.liveapp.LiveAppState;

import java.util.Iterator;
import java.util.List;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.home.actions.SmartPlugHandler;
import app.panel.ui.AppTheme;
import app.people.home.MultiCaseHandler;
import app.ui2.ListItemLambda;
import qi.j0_2;

public final class LazyGridLambda implements Function1 {
    public final boolean showHeader;
    public final int headerCount;
    public final int startIndex;
    public final List items;
    public final SmartPlugHandler navigator;
    public final j0_2 session;
    public final AppTheme itemState;
    public final Function1 actionLambda;
    public final LiveAppState liveAppState;
    public final LiveAppState liveAppStateAlt;
    public final Function2 contentLambda;
    public final LiveAppState liveAppStateTwo;

    public LazyGridLambda(boolean z, int i, int i2, List list, SmartPlugHandler smartPlugHandler, j0_2 stateFlow, AppTheme appTheme, Function1 function1, LiveAppState liveAppState, LiveAppState liveAppState2, Function2 function2, LiveAppState liveAppState3) {
        this.showHeader = z;
        this.headerCount = i;
        this.startIndex = i2;
        this.items = list;
        this.navigator = smartPlugHandler;
        this.session = stateFlow;
        this.itemState = appTheme;
        this.actionLambda = function1;
        this.liveAppState = liveAppState;
        this.liveAppStateAlt = liveAppState2;
        this.contentLambda = function2;
        this.liveAppStateTwo = liveAppState3;
    }

    @Override
    public final Object invoke(Object gridItemScope) {
        Triple triple;
        J.K_2 lazyScope = (J.K_2) gridItemScope;
        // (full width, span of each leading item, number of following items grouped into one row)
        if (showHeader) {
            triple = new Triple(Boolean.TRUE, Integer.valueOf(headerCount), Integer.valueOf(0));
        } else {
            // Without a header, each leading item spans 2, and the grouped run holds 4 entries
            // when startIndex is odd and none when it is even.
            triple = new Triple(Boolean.FALSE, Integer.valueOf(2), Integer.valueOf((startIndex % 2) * 4));
        }
        boolean flag = ((Boolean) triple.getFirst()).booleanValue();
        int intValue = ((Number) triple.component2()).intValue();
        int n = ((Number) triple.getThird()).intValue();
        // Example: 10 entries and startIndex 3 without a header give n = 4 and era = min(7, 4) =
        // 4. Entries 0 to 2 become single items, entries 3 to 6 share one item, and entries 7 to 9
        // form the final run.
        int era = Math.min(items.size() - startIndex, n);
        // take returns at most startIndex entries, in list order.
        List<ErrorStatus> viewItems = CollectionsKt.take(items, startIndex);
        Iterator<ErrorStatus> appTheme = viewItems.iterator();
        while (appTheme.hasNext()) {
            ErrorStatus viewItem = appTheme.next();
            String tag = viewItem.liveApp.getType().toString();
            LiveAppItemKeyLambda liveAppItemKeyLambda = new LiveAppItemKeyLambda(intValue);
            h0.b_2 composableLambda = new h0.b_2(-118165477, true, new LiveAppLazyItem(flag, viewItem, navigator, session, itemState, actionLambda, liveAppState, liveAppStateAlt, contentLambda, liveAppStateTwo));
            J.K_2.a(lazyScope, tag, liveAppItemKeyLambda, composableLambda, 4);
        }
        if (era > 0) {
            viewItems = items.subList(startIndex, startIndex + era);
            HeaderItemKeyLambda headerItemKeyLambda = new HeaderItemKeyLambda(intValue);
            h0.b_2 composableLambda = new h0.b_2(2119484595, true, new ProductListColumn(viewItems, itemState, navigator));
            J.K_2.a(lazyScope, null, headerItemKeyLambda, composableLambda, 5);
        }
        // Starts right after the grouped run; when nothing is left, the final g call is skipped.
        List<ErrorStatus> remainingItems = items.subList(startIndex + era, items.size());
        if (!remainingItems.isEmpty()) {
            MultiCaseHandler liveAppKey = new MultiCaseHandler(8);
            int size = remainingItems.size();
            IndexMapper key = new IndexMapper(liveAppKey, remainingItems);
            ListItemLambda contentType = new ListItemLambda(2, remainingItems);
            MiniAppItemRenderer miniAppItemRenderer = new MiniAppItemRenderer(remainingItems, itemState, navigator);
            lazyScope.g(size, key, null, contentType, new h0.b_2(699646206, true, miniAppItemRenderer));
        }
        return Unit.INSTANCE;
    }
}
