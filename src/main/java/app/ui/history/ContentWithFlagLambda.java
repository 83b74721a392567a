/*
 * Replays HistoryComposables.HistoryEventItem for one HistoryEventItemModel, passing its modifier
 * and the stored changed value, each time it is invoked with a Composer.
 */
package app.ui.history;

import app.ui.ClampUtils;

import androidx.compose.ui.Modifier;

import com.selvozo.crow.history.ui.model.HistoryUiModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ContentWithFlagLambda implements Function2 {

    public final HistoryUiModel.HistoryEventItemModel item;
    public final Modifier.Companion modifier;
    public final int changed;

    /**
     * The fourth argument, flags, is not kept; only item, modifier and changed are stored.
     */
    public ContentWithFlagLambda(
            HistoryUiModel.HistoryEventItemModel item,
            Modifier.Companion modifier,
            int changed, int flags) {
        this.item = item;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Composer flags passed last come from ClampUtils.mixBits(1), while the stored changed
        // value goes in the third position.
        int n = ClampUtils.mixBits(1);
        final int n2 = this.changed;
        HistoryComposables.HistoryEventItem(this.item, this.modifier, n2, composer, n);
        return Unit.INSTANCE;
    }
}
