/*
 * Keeps the checked boolean and a modifier and passes both to DialogComposablesKt.DividerIfVisible
 * whenever invoked with a composer.
 */
package addcontact.ui;

import app.ui.ClampUtils;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleLambda implements Function2 {
    public final boolean checked;
    public final Modifier modifier;

    public ToggleLambda(int i, Modifier modifier, boolean checked) {
        this.checked = checked;
        this.modifier = modifier;
    }

    /**
     * Changed is null-checked through getClass and then ignored. The flags sent are always
     * ClampUtils.mixBits(1).
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        changed.getClass();
        int changedFlags = ClampUtils.mixBits(1);
        Modifier modifier = this.modifier;
        DialogComposablesKt.DividerIfVisible(this.checked, modifier, (Composer) composer, changedFlags);
        return Unit.INSTANCE;
    }
}
