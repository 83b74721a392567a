package app.brinerio;

import Z.i_2;
import Zg.p_2;
import app.ui.ClampUtils;
import com.selvozo.crow.home.products.cameras.brinerio.BrineRioScreenKt;
import com.selvozo.crow.home.products.cameras.brinerio.BrineRioUiState;

import kotlin.Unit;

/**
 * Redraws LoadingScreen with the captured state, action and modifier. The trailing constructor int
 * is not kept, so flags always start from 1.
 */
public final class BrineRioBinder implements p_2 {
    public final BrineRioUiState viewModel;
    public final Zg.a_2 action;
    public final androidx.compose.ui.d_2 modifier;

    public BrineRioBinder(BrineRioUiState brineRioUiState, Zg.a_2 function0, androidx.compose.ui.d_2 modifier, int i) {
        this.viewModel = brineRioUiState;
        this.action = function0;
        this.modifier = modifier;
    }

    @Override // Zg.p_2
    public final Object D(Object pr1, Object value) {
        i_2 composer = (i_2) pr1;
        // Throws NullPointerException when the second argument is null.
        value.getClass();
        int t = ClampUtils.mixBits(1);
        Zg.a_2 function0 = this.action;
        androidx.compose.ui.d_2 modifier = this.modifier;
        BrineRioScreenKt.LoadingScreen(this.viewModel, function0, modifier, composer, t);
        return Unit.INSTANCE;
    }
}
