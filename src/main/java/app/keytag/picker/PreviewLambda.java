/*
 * Renders KeyPadContent.KeyTagIcon with the supplied Composer and the flag word
 * updateChangedFlags(1); it captures nothing, so every instance behaves the same.
 */
package app.keytag.picker;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class PreviewLambda implements Function2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        ((Number)p2).intValue();
        KeyPadContent.KeyTagIcon(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
