/*
 * Captures the full rule wizard state, eleven callbacks and a modifier, and on each invoke with a
 * Composer draws RuleWizardComposablesKt.RuleWizardScreen again with them. Unlike the single-row
 * wrappers in this package, it keeps both changed-flag words it receives and forwards them.
 * Arguments reach the screen in the same order the constructor takes them, so adding or reordering
 * a parameter means changing the fields, the constructor and the render call together.
 */
package app.automation.ui5;

import automation.rules.DraraRixUiState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ArmingRuleContent implements Function2 {
    public final DraraRixUiState state;
    public final Function0 onBack;
    public final Function0 onSave;
    public final Function0 onCancel;
    public final Function0 onDelete;
    public final Function0 onAddAction;
    public final Function0 onEditAction;
    public final Function1 onRuleChanged;
    public final Function0 onPick;
    public final Function0 onTimeChange;
    public final Function0 onDayChange;
    public final Function0 onEventChange;
    public final Modifier.Companion modifier;
    /**
     * First flag word, passed on by render with its low bit forced on.
     */
    public final int changed;
    /**
     * Second flag word, passed on through updateChangedFlags without any bit forced.
     */
    public final int changed1;

    public ArmingRuleContent(DraraRixUiState $state, Function0 $onBack, Function0 $onSave, Function0 $onCancel, Function0 $onDelete, Function0 $onAddAction, Function0 $onEditAction, Function1 $onRuleChanged, Function0 $onPick, Function0 $onTimeChange, Function0 $onDayChange, Function0 $onEventChange, Modifier.Companion $modifier, int $$changed, int $$changed1) {
        state = $state;
        onBack = $onBack;
        onSave = $onSave;
        onCancel = $onCancel;
        onDelete = $onDelete;
        onAddAction = $onAddAction;
        onEditAction = $onEditAction;
        onRuleChanged = $onRuleChanged;
        onPick = $onPick;
        onTimeChange = $onTimeChange;
        onDayChange = $onDayChange;
        onEventChange = $onEventChange;
        modifier = $modifier;
        changed = $$changed;
        changed1 = $$changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        render((Composer) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void render(Composer pc, int p) {
        // Example: with changed equal to 0b100, the first word becomes updateChangedFlags(0b101),
        // while a changed1 of 0b100 goes in as updateChangedFlags(0b100).
        RuleWizardComposablesKt.RuleWizardScreen(state, onBack, onSave, onCancel, onDelete, onAddAction, onEditAction, onRuleChanged, onPick, onTimeChange, onDayChange, onEventChange, modifier, pc, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1));
    }
}
