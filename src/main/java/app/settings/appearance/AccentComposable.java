/*
 * Holds the arguments of one AccentPicker call so the Compose runtime can run it again as a
 * restart lambda. The constructor captures the name, the accent option, the selected accent, the
 * color and the selection callback, and each invoke passes them into ThemeOptionsKt.AccentPicker
 * with the composer it receives.
 */
package app.settings.appearance;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.selvozo.domain.settings.model.AccentOptionModel;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AccentComposable implements Function2 {
    public final AccentOptionModel accent;
    public final long colorValue;
    public final androidx.compose.ui.Modifier modifier;
    public final Function1 onSelect;
    public final String name;
    public final AccentOptionModel selectedAccent;

    public AccentComposable(String name, AccentOptionModel accentOption, AccentOptionModel selectedAccent, long colorValue, androidx.compose.ui.Modifier modifier, Function1 onSelect, int flags) {
        this.name = name;
        this.accent = accentOption;
        this.selectedAccent = selectedAccent;
        this.colorValue = colorValue;
        this.modifier = modifier;
        this.onSelect = onSelect;
    }

    @Override // Function2
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The incoming changed value is only cast. The mask passed on is built from a fixed
        // constant by updateChangedFlags, so it does not depend on the caller's bits.
        int iMixBits = RecomposeScopeImplKt.updateChangedFlags(24625);
        ThemeOptionsKt.AccentPicker(this.name, this.accent, this.selectedAccent, this.colorValue, this.modifier, this.onSelect, (Composer) composer, iMixBits);
        return Unit.INSTANCE;
    }
}
