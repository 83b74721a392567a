/*
 * Function2 that calls SectionContent.TitledSection again with the params, title, icon, enabled
 * flag, modifier and onClick captured at construction, serving as a Compose restart block during
 * recomposition. Nothing is recomputed here, so every value comes from the moment the lambda was
 * built.
 */
package app.navigation;

import androidx.compose.runtime.RecomposeScopeImplKt;

import G.Z_2;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ToggleComposableLambda implements Function2 {
    public final int changed;
    public final String title;
    public final androidx.compose.ui.Modifier modifier;
    public final JupiterNavigationBarIcon icon;
    public final kotlin.jvm.functions.Function0 onClick;
    public final boolean enabled;
    public final Z_2 params;

    public ToggleComposableLambda(Z_2 params, String title, JupiterNavigationBarIcon icon, boolean enabled, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 onClick, int changed) {
        this.params = params;
        this.title = title;
        this.icon = icon;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        ((Integer) obj).intValue();
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        // The low bit is ORed in before updateChangedFlags rewrites the mask, so for example a
        // stored changed of 4 is passed as 5.
        int i = this.changed | 1;
        JupiterNavigationBarIcon mediumButtonWithIcon = this.icon;
        androidx.compose.ui.Modifier modifier = this.modifier;
        kotlin.jvm.functions.Function0 onClick = this.onClick;
        SectionContent.TitledSection(this.params, this.title, mediumButtonWithIcon, this.enabled, modifier, onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(i));
        return Unit.INSTANCE;
    }
}
