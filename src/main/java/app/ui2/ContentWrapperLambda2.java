/*
 * Captures a modifier, a long spacing value, a content Function2 and two flag words, and on each
 * invoke with a Composer calls ContentSurface.ContentSurface with them, returning Unit.
 */
package app.ui2;

import app.ui.ClampUtils;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ContentWrapperLambda2 implements Function2 {
    public final long spacing;
    public final int changedFlags;
    public final androidx.compose.ui.Modifier modifier;
    public final int changedFlags2;
    public final Function2 content;

    public ContentWrapperLambda2(androidx.compose.ui.Modifier modifier, long spacing, Function2 content, int changedFlags, int changedFlags2) {
        this.modifier = modifier;
        this.spacing = spacing;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only the first flag word gets bit 0 set and the ClampUtils.mixBits step; spacing and the
        // second flag word reach ContentSurface exactly as stored.
        int flags = ClampUtils.mixBits(this.changedFlags | 1);
        Function2 content = this.content;
        int changedFlags2 = this.changedFlags2;
        ContentSurface.ContentSurface(this.modifier, this.spacing, content, composer, flags, changedFlags2);
        return Unit.INSTANCE;
    }
}
