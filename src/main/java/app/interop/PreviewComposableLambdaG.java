/*
 * A stateless Function2 that calls AddWiFiManuallyScreen.HintPreview with the given Composer; with
 * no captured flags, it always starts from the constant 1.
 */
package app.interop;

import kotlin.Unit;

public final class PreviewComposableLambdaG implements kotlin.jvm.functions.Function2 {


    @Override
    public final Object invoke(Object arg, Object arg2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg;
        ((Integer) arg2).getClass();
        AddWiFiManuallyScreen.HintPreview(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
