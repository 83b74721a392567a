package app.automation.ui6;

import automation.rules.DraraRixState;
import com.selvozo.domain.automation.model.TimeBasedRuleModel;

/**
 * Calls ruleEditScreen again with all fifteen captured values in constructor order, plus two
 * separately derived ints. onBack and onEnd have type Zg.l_2, while the other callbacks are
 * Zg.a_2.
 */
public final class AutomationRuleScreen implements Zg.p_2 {
    public final int val$defaultFlags;
    public final int val$flags;
    public final androidx.compose.ui.d_2.a_2 val$modifier;
    public final Zg.l_2 val$onBack;
    public final Zg.a_2 val$onDelete;
    public final Zg.a_2 val$onNameChange;
    public final Zg.a_2 val$onSave;
    public final Zg.a_2 val$onToggle;
    public final DraraRixState val$ruleState;
    public final TimeBasedRuleModel val$rule;
    public final Zg.a_2 val$onRuleChange;
    public final Zg.l_2 val$onEnd;
    public final Zg.a_2 val$onEvdaVo;
    public final Zg.a_2 val$onSchedule;
    public final Zg.a_2 val$onAddAction;
    public final Zg.a_2 val$onEditAction;
    public final Zg.a_2 val$onDismissDialog;

    public AutomationRuleScreen(DraraRixState draraRixState, TimeBasedRuleModel timeBasedRuleModel, Zg.l_2 onBack, Zg.a_2 onSave, Zg.a_2 onDelete, Zg.a_2 onNameChange, Zg.a_2 onToggle, Zg.a_2 onRuleChange, Zg.l_2 onEnd, Zg.a_2 onEvdaVo, Zg.a_2 onSchedule, Zg.a_2 onAddAction, Zg.a_2 onEditAction, Zg.a_2 onDismissDialog, androidx.compose.ui.d_2.a_2 modifier, int flags, int defaultFlags) {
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

    @Override // Zg.p_2
    public final Object D(Object composer, Object num) {
        ((Integer) num).intValue();
        // Only flags has bit 0 forced on, while defaultFlags goes to x unchanged. For flags 4 and
        // defaultFlags 4, the inputs to x are 5 and 4.
        int changed = B.m_2.x(this.val$flags | 1);
        int changedDefault = B.m_2.x(this.val$defaultFlags);
        Zg.a_2 onDismissDialog = this.val$onDismissDialog;
        androidx.compose.ui.d_2.a_2 modifier = this.val$modifier;
        // changed and changedDefault come last, in that order. Swapping them would hand each slot
        // the other's value.
        AutomationRuleScreensKt.ruleEditScreen(this.val$ruleState, this.val$rule, this.val$onBack, this.val$onSave, this.val$onDelete, this.val$onNameChange, this.val$onToggle, this.val$onRuleChange, this.val$onEnd, this.val$onEvdaVo, this.val$onSchedule, this.val$onAddAction, this.val$onEditAction, onDismissDialog, modifier, (Z.i_2) composer, changed, changedDefault);
        return kotlin.Unit.INSTANCE;
    }
}
