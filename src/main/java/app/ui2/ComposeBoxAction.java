/*
 * Lets Compose run PhoneField again with the same arguments. The fields capture those arguments
 * once, and each invoke forwards them unchanged along with the composer it is handed.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Restart lambda for PhoneField that replays the captured prefix, phoneNumber, updatePhone, modifier
 * and enabled.
 */
public final class ComposeBoxAction implements Function2 {
    public final String prefix;
    public final String phoneNumber;
    public final Function3 updatePhone;
    public final Modifier modifier;
    public final boolean enabled;

    public ComposeBoxAction(String prefix, String phoneNumber, Function3 updatePhone, Modifier modifier, boolean enabled, int changed) {
        this.prefix = prefix;
        this.phoneNumber = phoneNumber;
        this.updatePhone = updatePhone;
        this.modifier = modifier;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming Integer is unboxed and then discarded. The flags passed on come only from
        // the constant 1, so every rerun hands PhoneField the same mask.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        PhoneFieldKt.PhoneField(this.prefix, this.phoneNumber, this.updatePhone, this.modifier, this.enabled, composer, flags);
        return Unit.INSTANCE;
    }
}
