package app.automation.ui6;

import app.panel.ui.AppTheme;
import automation.rules.DraraRixUiState;
import com.selvozo.domain.automation.model.AutomationSupportLevel;
import com.selvozo.domain.automation.model.TimeBasedRuleModel;

/**
 * Builds the content of a LazyColumn for a time-based rule, taking the scope as its single
 * argument and adding one or two rows. The second row depends on both the rule state's support
 * level and the rule's getEvdaVo() collection.
 */
public final class AutomationRuleLazyList implements kotlin.jvm.functions.Function1 {
    /**
     * Holds an AppTheme despite its name; both rows receive it.
     */
    public final AppTheme val$listState;
    public final kotlin.jvm.functions.Function0 val$onSchedule;
    public final kotlin.jvm.functions.Function0 val$onEvdaVo;
    public final DraraRixUiState val$ruleState;
    public final TimeBasedRuleModel val$rule;

    public AutomationRuleLazyList(AppTheme appTheme, kotlin.jvm.functions.Function0 onEvdaVo, kotlin.jvm.functions.Function0 onSchedule, TimeBasedRuleModel timeBasedRuleModel, DraraRixUiState draraRixState) {
        this.val$ruleState = draraRixState;
        this.val$rule = timeBasedRuleModel;
        this.val$listState = appTheme;
        this.val$onEvdaVo = onEvdaVo;
        this.val$onSchedule = onSchedule;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scope) {
        I.I_2 lazyListScope = (I.I_2) scope;
        // Throws if the scope is null; the message names the LazyColumn receiver.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        // This row is always added first and is wired to onEvdaVo.
        I.I_2.b(lazyListScope, null, new h0.b_2(-1530136747, true, new ControlRowItem(this.val$listState, this.val$onEvdaVo)), 3);
        // The smart plug row is only shown when smart plugs are supported and the rule has some
        if (this.val$ruleState.supportLevel.getLevel() >= AutomationSupportLevel.SMART_PLUGS.getLevel() && !this.val$rule.getEvdaVo().isEmpty()) {
            // Both conditions must hold: support levels are compared by their numeric level, and
            // an empty getEvdaVo() result hides the row even when the level is high enough.
            I.I_2.b(lazyListScope, null, new h0.b_2(926922288, true, new ControlRowActionItem(this.val$listState, this.val$onSchedule)), 3);
        }
        return kotlin.Unit.INSTANCE;
    }
}
