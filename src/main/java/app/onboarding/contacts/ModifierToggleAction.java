/*
 * Draws AddContactButton again each time it is invoked, using the action, the modifier and the
 * enabled flag captured at construction. invoke casts its first argument to a Composer.
 */
package app.onboarding.contacts;

import kotlin.Unit;

public final class ModifierToggleAction implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 action;
    public final androidx.compose.ui.Modifier modifier;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The flags and the composer come first and enabled last, so the order differs from the
        // field order. The flags are always updateChangedFlags(1).
        ContactsComposablesKt.AddContactButton(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer, this.action, this.modifier, this.enabled);
        return Unit.INSTANCE;
    }

    /**
     * The leading int is not kept.
     */
    public ModifierToggleAction(int i, kotlin.jvm.functions.Function0 function0, androidx.compose.ui.Modifier modifier, boolean z) {
        this.enabled = z;
        this.action = function0;
        this.modifier = modifier;
    }
}
