/*
 * Recomposition callback for MiniAppsComponents.DemoModeBanner. invoke casts its first argument to
 * a Composer, ignores the second, and redraws the banner with the captured ServerScreen state,
 * DemoModeSettings, click callback and modifier. The constructor's changed value is not stored, so
 * the flags passed on always come from updateChangedFlags(1).
 */
package app.home.products;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.settings2.DemoModeSettings;
import ui.server.ServerScreen;
import com.selvozo.crow.home.miniapps.MiniAppsComponents;

public final class MiniAppsToolbarLambda implements Function2 {

    public final ServerScreen state;

    public final DemoModeSettings viewModel;

    public final kotlin.jvm.functions.Function0 onClick;

    public final Modifier modifier;

    public MiniAppsToolbarLambda(ServerScreen state, DemoModeSettings viewModel, kotlin.jvm.functions.Function0 onClick, Modifier modifier, int changed) {
        this.state = state;
        this.viewModel = viewModel;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object variable, Object variable2) {
        Composer composer = (Composer) variable;
        int mixBits = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        MiniAppsComponents.DemoModeBanner(state, viewModel, onClick, modifier, composer, mixBits);
        return Unit.INSTANCE;
    }

}
