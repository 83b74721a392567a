package app.brinerio;

import Z.i_2;
import Zg.p_2;
import app.ui.ClampUtils;
import com.selvozo.crow.home.products.cameras.brinerio.BrineRioScreenKt;
import com.selvozo.models.error.ApiError;

import kotlin.Unit;

/**
 * Redraws ErrorMessage with the captured error, action and modifier.
 */
public final class ApiErrorComposable implements p_2 {
    public final ApiError error;
    public final Zg.a_2 action;
    public final androidx.compose.ui.d_2.a_2 modifier;
    public final int flags;

    public ApiErrorComposable(ApiError apiError, Zg.a_2 function0, androidx.compose.ui.d_2.a_2 modifier, int i) {
        this.error = apiError;
        this.action = function0;
        this.modifier = modifier;
        this.flags = i;
    }

    @Override // Zg.p_2
    public final Object D(Object pr1, Object value) {
        i_2 composer = (i_2) pr1;
        value.getClass();
        // Stored flags are ORed with 1; for example, 0 becomes 1 and 4 becomes 5 before mixBits.
        int t = ClampUtils.mixBits(this.flags | 1);
        Zg.a_2 function0 = this.action;
        androidx.compose.ui.d_2.a_2 modifier = this.modifier;
        BrineRioScreenKt.ErrorMessage(this.error, function0, modifier, composer, t);
        return Unit.INSTANCE;
    }
}
