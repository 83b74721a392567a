/*
 * Repeats one AddWiFiManuallyScreen.Screen call with the captured translation service, view model,
 * colours and click callback each time it is invoked with a Composer. The flags are ORed with 1
 * and adjusted again on every invocation rather than computed once in the constructor.
 */
package app.interop;

import androidx.compose.material3.p3_2;

import app.localstore.RealTranslationService;

import kotlin.Unit;

public final class ThemedComposableLambda implements kotlin.jvm.functions.Function2 {
    public final RealTranslationService state;
    public final AddWiFiManuallyViewModel viewModel;
    public final p3_2 colors;
    public final kotlin.jvm.functions.Function1 onClick;
    public final int changed;

    public ThemedComposableLambda(RealTranslationService state, AddWiFiManuallyViewModel viewModel, p3_2 colors, kotlin.jvm.functions.Function1 onClick, int changed) {
        this.state = state;
        this.viewModel = viewModel;
        this.colors = colors;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg, Object arg2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg;
        ((Integer) arg2).getClass();
        int changed1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        AddWiFiManuallyScreen.Screen(state, viewModel, colors, onClick, composer, changed1);
        return Unit.INSTANCE;
    }
}
