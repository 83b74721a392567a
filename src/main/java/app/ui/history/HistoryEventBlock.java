/*
 * Wraps one HistoryEventItemsKt.EventItemBox call. Invoking it with a Composer and an Integer
 * passes the stored item and modifier plus flags from ClampUtils.mixBits(1), then returns
 * Unit.INSTANCE.
 */
package app.ui.history;

import app.ui.ClampUtils;

import androidx.compose.ui.Modifier;

import com.selvozo.crow.history.ui.model.HistoryUiModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class HistoryEventBlock implements Function2 {

    public final HistoryUiModel.HistoryEventItemModel item;
    public final Modifier.Companion modifier;

    /**
     * The third argument, indate, is accepted but not stored.
     */
    public HistoryEventBlock(
            HistoryUiModel.HistoryEventItemModel income,
            Modifier.Companion insearch,
            int indate) {
        item = income;
        this.modifier = insearch;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int n = ClampUtils.mixBits(1);
        HistoryEventItemsKt.EventItemBox(this.item, modifier, composer, n);
        return Unit.INSTANCE;
    }

}
