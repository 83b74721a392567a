/*
 * Runs one of two composable calls chosen by kind, using two untyped slots and a callback holder.
 * Kind 0 draws an accent swatch, and any other kind shows a confirm dialog for an app theme.
 */
package app.settings.appearance;

import app.paging.MeasurementValueProvider;
import app.panel.ui.AppTheme;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.selvozo.domain.settings.model.AccentOptionModel;

import kotlin.Unit;

import callbacks.CallbackHolder;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OptionComposable implements Function2 {
    public final CallbackHolder callback;
    public final Object first;
    public final int kind;
    public final Object second;

    /**
     * first, second and callback are stored as plain objects and cast only in invoke. The types
     * passed here must match what the chosen kind expects, or the cast fails during composition.
     */
    public OptionComposable(Object first, Object second, CallbackHolder callback, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.callback = callback;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changed) {
        int i = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        switch (i) {
            case 0:
                // With kind 0 the callback is cast to Function1 and used as the swatch's selection
                // handler, while the dialog branch casts it to Function0.
                int iMixBits = RecomposeScopeImplKt.updateChangedFlags(1);
                ThemeOptionsKt.AccentSwatch((AccentOptionModel) this.first, (androidx.compose.ui.Modifier) this.second, (Function1) this.callback, composer, iMixBits);
                return Unit.INSTANCE;
            default:
                AppTheme appTheme = (AppTheme) this.first;
                int iMixBits2 = RecomposeScopeImplKt.updateChangedFlags(1);
                MeasurementValueProvider.showConfirmDialog(appTheme, (Function0) this.second, (Function0) this.callback, (Composer) composerArg, iMixBits2);
                return Unit.INSTANCE;
        }
    }
}
