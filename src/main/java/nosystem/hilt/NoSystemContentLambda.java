/*
 * Compose content callback that captures a label, a RealTranslationService, a modifier and a click
 * callback when built. Each time it is invoked with a Composer, it renders NoSystemScreen with
 * those same captured values and returns Unit.
 */
package nosystem.hilt;

import app.ui.ClampUtils;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.localstore.RealTranslationService;

public final class NoSystemContentLambda implements Function2 {

    public final String label;

    public final RealTranslationService uiState;

    public final androidx.compose.ui.Modifier.Companion modifier;

    public final Function0 onClick;

    /**
     * The trailing int argument is accepted but never stored, so it has no effect on what is
     * rendered.
     */
    public NoSystemContentLambda(String str, RealTranslationService realTranslationService, androidx.compose.ui.Modifier.Companion modifier, Function0 function0, int i) {
        this.label = str;
        this.uiState = realTranslationService;
        this.modifier = modifier;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer second argument is unboxed but its value is not used; only the Composer is
        // passed on.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        String str = this.label;
        RealTranslationService realTranslationService = this.uiState;
        androidx.compose.ui.Modifier.Companion modifier = this.modifier;
        Function0 function0 = this.onClick;
        NoSystemScreenKt.NoSystemScreen(str, realTranslationService, modifier, function0, composer, ClampUtils.mixBits(1), 0);
        return Unit.INSTANCE;
    }
}
