/*
 * Holds two callbacks and an int of flags, and each invoke forwards the callbacks with the
 * Composer to DiscardChangesDialog and returns Unit.
 */
package smartplug.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import app.ui.ClampUtils;

import kotlin.Unit;

/**
 * Composable content that shows DiscardChangesDialog with onDismiss and onDiscard as its two callbacks,
 * in that order.
 */
public final class ContentWrapper implements Function2 {

    public final Function0 onDismiss;

    public final Function0 onDiscard;

    /**
     * Combined with 1 by bitwise OR before use, so bit 0 is always set in the value given to
     * ClampUtils.mixBits; flags 6 gives 7.
     */
    public final int flags;

    public ContentWrapper(Function0 onDismiss, Function0 onDiscard, int flags) {
        this.onDismiss = onDismiss;
        this.onDiscard = onDiscard;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;

        int changed = ((Number) changedArg).intValue();
        // The caller's changed value is read and then overwritten, so only the stored flags shape
        // what is passed on.
        changed = ClampUtils.mixBits(this.flags | 1);

        SmartPlugComponentsKt.DiscardChangesDialog(this.onDismiss, this.onDiscard, composer, changed);
        return Unit.INSTANCE;
    }
}
