/*
 * Restart lambda for AutomationRuleScreensKt.ruleEditScreen, which takes the rule state and rule,
 * twelve callbacks, a modifier and two integer masks. invoke rebuilds both masks from values
 * captured at construction and forwards every stored argument in constructor order, with the
 * composer Compose supplies.
 */
package app.automation.ui6;

import automation.rules.DraraRixUiState;
import com.selvozo.domain.automation.model.TimeBasedRuleModel;

public final class AutomationRuleScreen implements kotlin.jvm.functions.Function2 {
    /**
     * Second mask; passed to updateChangedFlags as it is, without bit 1 added.
     */
    public final int val$defaultFlags;
    /**
     * First mask; bit 1 is set before rebuilding, so 4 becomes 5.
     */
    public final int val$flags;
    public final androidx.compose.ui.Modifier.Companion val$modifier;
    /**
     * onBack and onEnd take one argument; the other ten callbacks take none.
     */
    public final kotlin.jvm.functions.Function1 val$onBack;
    public final kotlin.jvm.functions.Function0 val$onDelete;
    public final kotlin.jvm.functions.Function0 val$onNameChange;
    public final kotlin.jvm.functions.Function0 val$onSave;
    public final kotlin.jvm.functions.Function0 val$onToggle;
    public final DraraRixUiState val$ruleState;
    public final TimeBasedRuleModel val$rule;
    public final kotlin.jvm.functions.Function0 val$onRuleChange;
    public final kotlin.jvm.functions.Function1 val$onEnd;
    public final kotlin.jvm.functions.Function0 val$onEvdaVo;
    public final kotlin.jvm.functions.Function0 val$onSchedule;
    public final kotlin.jvm.functions.Function0 val$onAddAction;
    public final kotlin.jvm.functions.Function0 val$onEditAction;
    public final kotlin.jvm.functions.Function0 val$onDismissDialog;

    /**
     * Parameter order mirrors the ruleEditScreen call in invoke, so reordering one means
     * reordering the other.
     */
    public AutomationRuleScreen(DraraRixUiState draraRixState, TimeBasedRuleModel timeBasedRuleModel, kotlin.jvm.functions.Function1 onBack, kotlin.jvm.functions.Function0 onSave, kotlin.jvm.functions.Function0 onDelete, kotlin.jvm.functions.Function0 onNameChange, kotlin.jvm.functions.Function0 onToggle, kotlin.jvm.functions.Function0 onRuleChange, kotlin.jvm.functions.Function1 onEnd, kotlin.jvm.functions.Function0 onEvdaVo, kotlin.jvm.functions.Function0 onSchedule, kotlin.jvm.functions.Function0 onAddAction, kotlin.jvm.functions.Function0 onEditAction, kotlin.jvm.functions.Function0 onDismissDialog, androidx.compose.ui.Modifier.Companion modifier, int flags, int defaultFlags) {
        this.val$ruleState = draraRixState;
        this.val$rule = timeBasedRuleModel;
        this.val$onBack = onBack;
        this.val$onSave = onSave;
        this.val$onDelete = onDelete;
        this.val$onNameChange = onNameChange;
        this.val$onToggle = onToggle;
        this.val$onRuleChange = onRuleChange;
        this.val$onEnd = onEnd;
        this.val$onEvdaVo = onEvdaVo;
        this.val$onSchedule = onSchedule;
        this.val$onAddAction = onAddAction;
        this.val$onEditAction = onEditAction;
        this.val$onDismissDialog = onDismissDialog;
        this.val$modifier = modifier;
        this.val$flags = flags;
        this.val$defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object num) {
        ((Integer) num).intValue();
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.val$flags | 1);
        // Unlike changed, this mask gets no extra bit, e.g. 0 stays 0 before updateChangedFlags.
        int changedDefault = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.val$defaultFlags);
        kotlin.jvm.functions.Function0 onDismissDialog = this.val$onDismissDialog;
        androidx.compose.ui.Modifier.Companion modifier = this.val$modifier;
        // Both rebuilt masks follow the composer, changed first and changedDefault last.
        AutomationRuleScreensKt.ruleEditScreen(this.val$ruleState, this.val$rule, this.val$onBack, this.val$onSave, this.val$onDelete, this.val$onNameChange, this.val$onToggle, this.val$onRuleChange, this.val$onEnd, this.val$onEvdaVo, this.val$onSchedule, this.val$onAddAction, this.val$onEditAction, onDismissDialog, modifier, (androidx.compose.runtime.Composer) composer, changed, changedDefault);
        return kotlin.Unit.INSTANCE;
    }
}
