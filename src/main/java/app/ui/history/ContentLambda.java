/*
 * Replays a HistoryComposables.HistoryPlaceholder call with the stored modifier and flags whenever
 * it is invoked with a Composer. The incoming Integer is unboxed and ignored.
 */
package app.ui.history;

import app.ui.ClampUtils;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ContentLambda implements Function2 {

    public final Modifier.Companion modifier;
    public final int flags;

    /**
     * The second argument becomes flags; the third is accepted but not stored.
     */
    public ContentLambda(
            Modifier.Companion inmodifier,
            int inhouseCheckModel,
            int indate) {
        this.modifier = inmodifier;
        flags = inhouseCheckModel;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int n = ClampUtils.mixBits(1);
        HistoryComposables.HistoryPlaceholder(this.modifier, this.flags, composer, n);
        return Unit.INSTANCE;
    }
}
