/*
 * Captures the arguments of one ThemeOptionItem call and passes them into
 * ThemeOptionsKt.ThemeOptionItem each time the Compose runtime invokes it with a composer. The
 * arguments are the theme and accent indices, the option being drawn and the currently selected
 * theme.
 */
package app.settings.appearance;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.selvozo.domain.settings.model.AccentOptionModel;
import com.selvozo.domain.settings.model.ThemeOptionModel;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AppearanceComposable implements Function2 {
    public final int accentIndex;
    public final AccentOptionModel accentOption;
    public final androidx.compose.ui.Modifier modifier;
    public final Function1 onSelect;
    public final ThemeOptionModel selectedTheme;
    public final ThemeOptionModel themeOption;
    public final int themeIndex;

    /**
     * Both indices and all references are stored as given, and the constructor checks neither an
     * index range nor a null reference.
     */
    public AppearanceComposable(int themeIndex, int accentIndex, ThemeOptionModel themeOption, ThemeOptionModel selectedTheme, AccentOptionModel accentOption, androidx.compose.ui.Modifier modifier, Function1 onSelect, int flags) {
        this.themeIndex = themeIndex;
        this.accentIndex = accentIndex;
        this.themeOption = themeOption;
        this.selectedTheme = selectedTheme;
        this.accentOption = accentOption;
        this.modifier = modifier;
        this.onSelect = onSelect;
    }

    @Override // Function2
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // As with the other wrappers here, the changed argument is only cast, and the mask sent on
        // comes from a fixed constant through updateChangedFlags.
        int iMixBits = RecomposeScopeImplKt.updateChangedFlags(385);
        ThemeOptionsKt.ThemeOptionItem(this.themeIndex, this.accentIndex, this.themeOption, this.selectedTheme, this.accentOption, this.modifier, this.onSelect, (Composer) composer, iMixBits);
        return Unit.INSTANCE;
    }
}
