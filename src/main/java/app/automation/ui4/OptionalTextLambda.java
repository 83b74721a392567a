/*
 * Stores an AppTheme, an int id and a text, then calls AutomationScreenKt.TaggedText with them
 * whenever invoke receives a Composer. The constructor's final int is discarded.
 */
package app.automation.ui4;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import app.panel.ui.AppTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OptionalTextLambda implements Function2 {
    public final AppTheme source;
    public final int id;
    public final String text;

    public OptionalTextLambda(AppTheme source, int id, String text, int unused) {
        this.source = source;
        this.id = id;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The flags come from the fixed constant 385, independent of changedArg, which only has to
        // be a non-null Integer.
        int changed = RecomposeScopeImplKt.updateChangedFlags(385);
        String text = this.text;
        AutomationScreenKt.TaggedText(source, id, text, composer, changed);
        return Unit.INSTANCE;
    }
}
