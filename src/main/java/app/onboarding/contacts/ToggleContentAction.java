/*
 * Draws AlmostThereScreen again each time it is invoked, using two booleans, four callbacks and a
 * modifier captured at construction. invoke needs a Composer as its first argument and always
 * passes updateChangedFlags(1).
 */
package app.onboarding.contacts;

import kotlin.Unit;

public final class ToggleContentAction implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onFirst;
    public final kotlin.jvm.functions.Function0 onSecond;
    public final boolean checked;
    public final kotlin.jvm.functions.Function0 onThird;
    public final kotlin.jvm.functions.Function0 onFourth;
    public final androidx.compose.ui.Modifier.Companion modifier;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The order is enabled, onFirst, onSecond, checked, onThird, onFourth, modifier, the same
        // as the constructor's. The generic callback names therefore map to the screen by position
        // only.
        AlmostThereScreenKt.AlmostThereScreen(this.enabled, this.onFirst, this.onSecond, this.checked, this.onThird, this.onFourth, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    /**
     * The trailing int is not stored.
     */
    public ToggleContentAction(boolean z, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, boolean z2, kotlin.jvm.functions.Function0 function03, kotlin.jvm.functions.Function0 function04, androidx.compose.ui.Modifier.Companion modifier, int i) {
        this.enabled = z;
        this.onFirst = function0;
        this.onSecond = function02;
        this.checked = z2;
        this.onThird = function03;
        this.onFourth = function04;
        this.modifier = modifier;
    }
}
