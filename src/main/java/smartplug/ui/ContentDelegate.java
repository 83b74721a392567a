/*
 * Captures a view model, a modifier and an action callback so that a later call with a Composer
 * and an integer renders SmartPlugComposables.ShowEmptyState with them and returns Unit.
 */
package smartplug.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui.ClampUtils;
import app.ui.evdavo.EvdaVoFailure;

import kotlin.Unit;

public final class ContentDelegate implements Function2 {

    public final EvdaVoFailure viewModel;

    public final Modifier.Companion modifier;

    public final Function0 onAction;

    /**
     * The trailing int parameter is not stored and has no effect on rendering.
     */
    public ContentDelegate(EvdaVoFailure viewModel, Modifier.Companion modifier, Function0 onAction, int unused) {
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        int changed = ((Number) arg2).intValue();
        // The integer read from arg2 is replaced, so the value given to ShowEmptyState comes only
        // from ClampUtils.mixBits(1); arg2 must still be a Number or the cast throws.
        changed = ClampUtils.mixBits(1);

        Modifier.Companion modifier = this.modifier;
        Function0 onAction = this.onAction;

        SmartPlugComposables.ShowEmptyState(viewModel, modifier, onAction, 
            composer, changed);
        return Unit.INSTANCE;
    }
}
