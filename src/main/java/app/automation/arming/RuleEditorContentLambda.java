/*
 * Composable restart callback that redraws the arming dialog. It keeps the dialog's UI state, six
 * callbacks, a modifier and flag bits, and on each invoke passes them unchanged to
 * ArmingDialogs.ArmingDialog with the supplied composer.
 */
package app.automation.arming;

import automation.rules.DraraRixUiState;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class RuleEditorContentLambda implements Function2 {
    public final DraraRixUiState uiState;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final Function0 onBack;
    public final Function1 onArmingEventEnabled;
    public final Function1 onArmingEventDisabled;
    public final Function0 onOpenSettings;
    public final Modifier modifier;
    /**
     * Flag bits from the original call; bit 0 is set on them before each reuse.
     */
    public final int flags;

    public RuleEditorContentLambda(DraraRixUiState uiState, Function0 onConfirm, Function0 onDismiss, Function0 onBack, Function1 onArmingEventEnabled, Function1 onArmingEventDisabled, Function0 onOpenSettings, Modifier modifier, int flags){
        this.uiState = uiState;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.onBack = onBack;
        this.onArmingEventEnabled = onArmingEventEnabled;
        this.onArmingEventDisabled = onArmingEventDisabled;
        this.onOpenSettings = onOpenSettings;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerVar = (Composer) composer;
        ((Integer) changed).intValue();
        // For example, captured flags 0 become 1 before updateChangedFlags; the incoming changed
        // argument does not feed into this value.
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        Function0 onOpenSettings = this.onOpenSettings;
        Modifier modifier = this.modifier;
        // Arguments are positional and must follow ArmingDialog's order; swapping the two
        // Function1 callbacks would still compile but would reverse their roles.
        ArmingDialogs.ArmingDialog(uiState, onConfirm, onDismiss, onBack, onArmingEventEnabled, onArmingEventDisabled, onOpenSettings, modifier, composerVar, changed2);

        return Unit.INSTANCE;
    }
}
