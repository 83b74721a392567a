/*
 * Fills a LazyColumn with one item per lock in the UI state, using keys from a HintReceiver over
 * the same list and item content that routes clicks and toggles to the given callbacks.
 */
package app.locks;

import com.selvozo.crow.home.products.locks.model.LockUiModel;

import java.util.List;

import kotlin.Unit;

public final class LocksLazyListBuilder implements kotlin.jvm.functions.Function1 {
    public final LocksUiState uiState;
    public final kotlin.jvm.functions.Function1 onClick;
    public final kotlin.jvm.functions.Function2 onToggle;

    public LocksLazyListBuilder(LocksUiState uiState, kotlin.jvm.functions.Function1 onClick, kotlin.jvm.functions.Function2 onToggle) {
        this.uiState = uiState;
        this.onClick = onClick;
        this.onToggle = onToggle;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) scopeArg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        // The list and its size are read once per invocation; an empty list gives zero items, and
        // every item's content type is null.
        List<LockUiModel> list = this.uiState.getLocks();
        int size = list.size();
        HintReceiver hintReceiver = new HintReceiver(0, list);
        LockListItemContent itemContent = new LockListItemContent(list, this.onClick, this.onToggle);
        scope.items(size, hintReceiver, index -> null, itemContent.getContent());
        return Unit.INSTANCE;
    }
}
