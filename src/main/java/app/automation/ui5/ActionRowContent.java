/*
 * Holds the arguments of one action row and, when invoked with a Composer and an int, draws that
 * row again through ArmingEventRows.ActionRow. It passes the same label, icon, enabled and
 * selected state, click callback and modifier that it was built with, so each redraw shows the
 * values fixed at construction.
 */
package app.automation.ui5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionRowContent implements Function2 {
    public final int labelResId;
    public final int iconResId;
    public final boolean isEnabled;
    public final boolean isSelected;
    public final Function0 onClick;
    public final Modifier.Companion modifier;

    public ActionRowContent(int $labelResId, int $iconResId, boolean $isEnabled, boolean $isSelected, Function0 $onClick, Modifier.Companion $modifier, int $$changed) {
        labelResId = $labelResId;
        iconResId = $iconResId;
        isEnabled = $isEnabled;
        isSelected = $isSelected;
        onClick = $onClick;
        modifier = $modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Fails with ClassCastException if the first argument is not a Composer or the second is
        // not an Integer, and with NullPointerException if the second is null.
        render((Composer) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void render(Composer pc, int p) {
        ArmingEventRows.ActionRow(labelResId, iconResId, isEnabled, isSelected, onClick, modifier, pc, RecomposeScopeImplKt.updateChangedFlags(1));
    }
}
