/*
 * Recompose lambda that draws VideoAppsSection with the captured event callback and modifier
 * companion, using the current Composer.
 */
package app.video.hilt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.selvozo.crow.home.products.video.VideoScreenKt;

import kotlin.Unit;

public final class VideoScreenPreview implements Function2 {
    public final Modifier.Companion modifierProvider;
    public final Function0 onEvent;

    public VideoScreenPreview(int changed, Function0 onEvent, Modifier.Companion modifierProvider) {
        this.modifierProvider = modifierProvider;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Flags always start from 1 here, regardless of the changed value given to the
        // constructor.
        VideoScreenKt.VideoAppsSection(RecomposeScopeImplKt.updateChangedFlags(1), composer, onEvent, modifierProvider);
        return Unit.INSTANCE;
    }
}
