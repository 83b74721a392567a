/*
 * Replays AutomationScreenKt.IconLabel with a stored Integer, title, subtitle and flag value
 * whenever invoke runs with a Composer.
 */
package app.automation.ui4;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IntegerStringLambda implements Function2 {
    public final Integer iconRes;
    public final String title;
    public final String subtitle;
    public final int changedFlags;

    public IntegerStringLambda(Integer iconRes, String title, String subtitle, int changedFlags) {
        this.iconRes = iconRes;
        this.title = title;
        this.subtitle = subtitle;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The stored flags are ORed with 1 before conversion, so a stored 0 becomes 1 and a stored
        // 4 becomes 5. The caller's changed value is ignored.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        String title = this.title;
        String subtitle = this.subtitle;
        AutomationScreenKt.IconLabel(iconRes, title, subtitle, composer, changed);
        return Unit.INSTANCE;
    }
}
