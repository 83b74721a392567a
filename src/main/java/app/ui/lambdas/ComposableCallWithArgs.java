/*
 * Calls the help center card composable with a title, subtitle, icon resource, click callback and
 * modifier captured at construction, exposed as a Function2 of Composer and Int.
 */
package app.ui.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.ClampUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableCallWithArgs implements Function2 {
    public final String title;
    public final String subtitle;
    public final int iconRes;
    public final Function0 onClick;
    public final Modifier modifier;

    public ComposableCallWithArgs(int iconRes, int unused, Function0 onClick, Modifier modifier, String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
        this.iconRes = iconRes;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        Composer composer = (Composer) a;
        ((Integer) b).intValue();

        // The flags passed on are always mixBits(24577), independent of the Int argument and of
        // any stored field.
        int base = ClampUtils.mixBits(24577);

        Function0 callback = this.onClick;
        Modifier mod = this.modifier;
        String title = this.title;
        String subtitle = this.subtitle;
        int icon = this.iconRes;

        // The argument order differs from the field order: icon and flags come first, then
        // composer, callback, modifier, title and subtitle.
        HelpCenterComponents.HelpCenterCard(icon, base, composer, callback, mod, title, subtitle);
        return Unit.INSTANCE;
    }
}
