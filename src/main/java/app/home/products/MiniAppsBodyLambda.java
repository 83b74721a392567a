/*
 * Recomposition callback for MiniAppsScaffold. invoke casts its first argument to a Composer,
 * ignores the second, and redraws the scaffold with the captured view models, host fragment,
 * modifier and click handler. The changed value given to the constructor is not kept, so the flags
 * passed on always come from updateChangedFlags(1).
 */
package app.home.products;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.home.HomeViewModel;
import app.home.actions.SmartPlugHandler;
import app.allefen.AlleFenViewModel;
import com.selvozo.crow.home.miniapps.MiniAppsComponents;

public final class MiniAppsBodyLambda implements Function2 {

    public final HomeViewModel state;

    public final HostFragment itemState;

    public final AlleFenViewModel viewModel;

    public final Modifier.Companion modifier;

    public final SmartPlugHandler onClick;

    public MiniAppsBodyLambda(HomeViewModel state, HostFragment itemState, AlleFenViewModel viewModel, Modifier.Companion modifier, SmartPlugHandler onClick, int changed) {
        this.state = state;
        this.itemState = itemState;
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        int n = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        SmartPlugHandler smartPlugHandler = onClick;
        MiniAppsComponents.MiniAppsScaffold(state, itemState, viewModel, modifier, smartPlugHandler, (Composer)composer, n);
        return Unit.INSTANCE;
    }

}
