/*
 * Renders the BrineRio error message as a recompose-ready lambda: it keeps the error, the retry
 * action, the modifier and the caller's flags, and on each invoke passes them with the Composer to
 * BrineRioScreenKt.ErrorMessage.
 */
package app.brinerio;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.selvozo.crow.home.products.cameras.brinerio.BrineRioScreenKt;
import com.selvozo.models.error.ApiError;

import kotlin.Unit;

public final class ApiErrorComposable implements Function2 {
    public final ApiError error;
    public final kotlin.jvm.functions.Function0 action;
    public final androidx.compose.ui.Modifier.Companion modifier;
    public final int flags;

    public ApiErrorComposable(ApiError apiError, kotlin.jvm.functions.Function0 function0, androidx.compose.ui.Modifier.Companion modifier, int i) {
        this.error = apiError;
        this.action = function0;
        this.modifier = modifier;
        this.flags = i;
    }

    @Override // Function2
    public final Object invoke(Object pr1, Object value) {
        Composer composer = (Composer) pr1;
        // A null second argument throws NullPointerException here.
        value.getClass();
        // OR-ing with 1 sets the lowest bit whatever the stored flags are; for example, flags 6
        // becomes 7 and flags 1 stays 1 before updateChangedFlags runs.
        int t = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        kotlin.jvm.functions.Function0 function0 = this.action;
        androidx.compose.ui.Modifier.Companion modifier = this.modifier;
        BrineRioScreenKt.ErrorMessage(this.error, function0, modifier, composer, t);
        return Unit.INSTANCE;
    }
}
