/*
 * Adapts BrandNameHeaderKt.BrandNameHeader to a two-argument Function2. A label, a modifier and a
 * flag value are captured at construction, and each invoke passes them to BrandNameHeader with the
 * supplied Composer and a trailing 0.
 */
package app.account.ui2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelContentLambda implements Function2 {
    public final String label;
    public final Modifier.Companion modifier;
    public final int changedFlags;

    public LabelContentLambda(String label, Modifier.Companion modifier, int changedFlags) {
        this.label = label;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The stored flags are ORed with 1 before updateChangedFlags, so the lowest bit is always
        // set. For example, a stored 6 becomes 7, and the caller's changedArg plays no part.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        BrandNameHeaderKt.BrandNameHeader(label, modifier, composer, changed, 0);
        return Unit.INSTANCE;
    }
}
