/*
 * Fills a lazy grid scope with one item per entry of $items. invoke casts its argument to J.K_2
 * and registers $items.size() items in a single g call. The per-item arguments are an m2_2 made
 * from 1, a GridKeyLambda(4) and the list; an IndexedListGetter over the list; and an
 * ItemsContentRenderer, wrapped in h0.b_2, that draws each entry with itemState and navigator. An
 * empty list registers zero items.
 */
package app.home.products;

import androidx.compose.material3.m2_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.panel.ui.AppTheme;
import app.home.actions.SmartPlugHandler;
import grid.GridKeyLambda;

public final class GridContentLambda implements Function1 {
    public final List $items;
    public final AppTheme itemState;
    public final SmartPlugHandler navigator;

    public GridContentLambda(List list, AppTheme appTheme, SmartPlugHandler smartPlugHandler) {
        this.$items = list;
        this.itemState = appTheme;
        this.navigator = smartPlugHandler;
    }

    @Override
    public final Object invoke(Object gridItemScope) {
        J.K_2 lazyScope = (J.K_2) gridItemScope;
        
        GridKeyLambda keyLambda = new GridKeyLambda(4);
        int itemSpan = 1;
        List productsList = this.$items;
        
        m2_2 itemKeyLambda = new m2_2(itemSpan, keyLambda, productsList);
        
        IndexedListGetter typeLambda = new IndexedListGetter(0, productsList);
        
        ItemsContentRenderer contentLambda = new ItemsContentRenderer(productsList, itemState, navigator, 0);
        h0.b_2 composableContent = new h0.b_2(699646206, true, contentLambda);
        
        lazyScope.g(productsList.size(), itemKeyLambda, null, typeLambda, composableContent);
        
        return Unit.INSTANCE;
    }
}
