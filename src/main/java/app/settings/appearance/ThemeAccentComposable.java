/*
 * Passes one ThemePreview call to the Compose runtime each time it invokes this wrapper with a
 * composer. The call carries a theme, an accent, a modifier and separate theme and accent
 * selection callbacks.
 */
package app.settings.appearance;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.selvozo.domain.settings.model.AccentOptionModel;
import com.selvozo.domain.settings.model.ThemeOptionModel;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ThemeAccentComposable implements Function2 {
    public final AccentOptionModel accent;
    /**
     * The field is typed as Modifier.Companion, the empty modifier object, so this wrapper cannot
     * carry a chained modifier.
     */
    public final androidx.compose.ui.Modifier.Companion modifier;
    public final Function1 onAccentSelected;
    public final Function1 onThemeSelected;
    public final ThemeOptionModel theme;

    public ThemeAccentComposable(ThemeOptionModel theme, AccentOptionModel accent, androidx.compose.ui.Modifier.Companion modifier, Function1 onThemeSelected, Function1 onAccentSelected, int flags) {
        this.theme = theme;
        this.accent = accent;
        this.modifier = modifier;
        this.onThemeSelected = onThemeSelected;
        this.onAccentSelected = onAccentSelected;
    }

    @Override // Function2
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The changed argument is only cast; ThemePreview gets a mask derived from a constant.
        int iMixBits = RecomposeScopeImplKt.updateChangedFlags(1);
        ThemeOptionsKt.ThemePreview(this.theme, this.accent, this.modifier, this.onThemeSelected, this.onAccentSelected, (Composer) composer, iMixBits);
        return Unit.INSTANCE;
    }
}
