/*
 * Defers a call to AutomationScreenKt.EvdaVoSection until invoke supplies a Composer. The action
 * model, enabled flag, title, arming event, click callback and modifier are stored as final fields
 * and passed through unchanged, and the constructor's last int is not kept.
 */
package app.automation.ui4;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import com.selvozo.crow.home.products.automation.v2.model.ArmingEventUiModel;
import com.selvozo.crow.home.products.automation.v2.model.EvdaVoActionsUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Function2 body for EvdaVoSection. All six arguments are fixed at construction, so a
 * different action set, title or arming event needs a new instance.
 */
public final class EvdaVoActionsLambda implements Function2 {
    public final EvdaVoActionsUiModel actions;
    public final boolean enabled;
    public final String title;
    public final ArmingEventUiModel armingEvent;
    public final Function1 onClick;
    public final Modifier.Companion modifier;

    public EvdaVoActionsLambda(EvdaVoActionsUiModel actions, boolean enabled, String title, ArmingEventUiModel armingEvent, Function1 onClick, Modifier.Companion modifier, int unused) {
        this.actions = actions;
        this.enabled = enabled;
        this.title = title;
        this.armingEvent = armingEvent;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The flags are derived from a constant 1 rather than from changedArg. changedArg is only
        // cast to Integer and throws ClassCastException or NullPointerException on a wrong or null
        // value.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        EvdaVoActionsUiModel actions = this.actions;
        Function1 onClick = this.onClick;
        Modifier.Companion modifier = this.modifier;
        // The argument order mirrors the constructor, with the Composer and the computed flags
        // appended last.
        AutomationScreenKt.EvdaVoSection(actions, enabled, title, armingEvent, onClick, modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
