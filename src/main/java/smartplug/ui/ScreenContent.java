/*
 * Captures the title, view model, callbacks and modifier of the smart plug list screen and, when
 * Compose calls it with a Composer and an int, forwards them unchanged to SmartPlugListScreen.
 */
package smartplug.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui.ClampUtils;
import app.ui.evdavo.EvdaVoUiState;

import kotlin.Unit;

public final class ScreenContent implements Function2 {

    public final String title;

    public final EvdaVoUiState viewModel;

    public final Function0 onBack;

    public final Function2 contentLambda;

    public final Function1 onSelect;

    public final Function0 onAction;

    public final Modifier.Companion modifier;

    /**
     * OR-ed with 1 before use, so flags 0 passes mixBits the value 1 and flags 4 passes 5.
     */
    public final int flags;

    public ScreenContent(String title, EvdaVoUiState viewModel, Function0 onBack, Function2 contentLambda,
                        Function1 onSelect, Function0 onAction, Modifier.Companion modifier, int flags) {
        this.title = title;
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.contentLambda = contentLambda;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        int changed = ((Number) arg2).intValue();
        // Only the stored flags affect the forwarded value; whatever arrived in arg2 is read and
        // then replaced.
        changed = ClampUtils.mixBits(this.flags | 1);

        String title = this.title;
        Function0 onAction = this.onAction;
        Modifier.Companion modifier = this.modifier;

        SmartPlugComposables.SmartPlugListScreen(title, this.viewModel, this.onBack, this.contentLambda, this.onSelect, onAction, modifier, composer, changed);

        return Unit.INSTANCE;
    }
}
