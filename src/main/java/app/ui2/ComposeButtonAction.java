/*
 * Replays a call to Button with the arguments captured when this object was built, so the composer
 * can rerun that button on its own. invoke casts its first argument to Composer and ignores the
 * value of the second. It then forwards every stored field in the order Button declares them,
 * followed by the composer, the flags and defaults.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selvozo.jupiter.component.ButtonSize;
import com.selvozo.jupiter.component.ButtonType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeButtonAction implements Function2 {
    public final String text;
    public final ButtonType buttonType;
    public final ButtonSize buttonSize;
    public final Function0 onClick;
    public final Modifier modifier;
    /**
     * iconSize and iconRes are boxed types, so they can carry null through to Button.
     */
    public final Float iconSize;
    public final Integer iconRes;
    public final String iconDesc;
    public final int maxLines;
    public final boolean enabled;
    /**
     * Mask captured from the original call. invoke sets its lowest bit before passing it through
     * updateChangedFlags.
     */
    public final int changed;
    /**
     * Passed to Button unchanged as its last argument.
     */
    public final int defaults;

    public ComposeButtonAction(String text, ButtonType buttonType, ButtonSize buttonSize, Function0 onClick, Modifier modifier, Float iconSize, Integer iconRes, String iconDesc, int maxLines, boolean enabled, int changed, int defaults) {
        this.text = text;
        this.buttonType = buttonType;
        this.buttonSize = buttonSize;
        this.onClick = onClick;
        this.modifier = modifier;
        this.iconSize = iconSize;
        this.iconRes = iconRes;
        this.iconDesc = iconDesc;
        this.maxLines = maxLines;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // For example, a captured changed of 0b100 becomes 0b101 before updateChangedFlags runs. A
        // mask that already has bit 0 set is left as it is by the OR.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // text and iconDesc are both Strings, so swapping them still compiles but shows the
        // wrong label.
        ButtonKt.Button(this.text, this.buttonType, this.buttonSize, this.onClick, this.modifier, this.iconSize, this.iconRes, this.iconDesc, this.maxLines, this.enabled, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
