/*
 * Renders the BrineRio loading screen from a stored UI state, action and modifier. Each invoke
 * passes them with the Composer to BrineRioScreenKt.LoadingScreen.
 */
package app.brinerio;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.selvozo.crow.home.products.cameras.brinerio.BrineRioScreenKt;
import com.selvozo.crow.home.products.cameras.brinerio.BrineRioUiState;

import kotlin.Unit;

public final class BrineRioBinder implements Function2 {
    public final BrineRioUiState viewModel;
    public final kotlin.jvm.functions.Function0 action;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * The trailing int is accepted but not kept, so it never reaches the flags.
     */
    public BrineRioBinder(BrineRioUiState brineRioUiState, kotlin.jvm.functions.Function0 function0, androidx.compose.ui.Modifier modifier, int i) {
        this.viewModel = brineRioUiState;
        this.action = function0;
        this.modifier = modifier;
    }

    @Override // Function2
    public final Object invoke(Object pr1, Object value) {
        Composer composer = (Composer) pr1;
        value.getClass();
        // Flags are always computed from the constant 1, with no caller bits merged.
        int t = RecomposeScopeImplKt.updateChangedFlags(1);
        kotlin.jvm.functions.Function0 function0 = this.action;
        androidx.compose.ui.Modifier modifier = this.modifier;
        BrineRioScreenKt.LoadingScreen(this.viewModel, function0, modifier, composer, t);
        return Unit.INSTANCE;
    }
}
