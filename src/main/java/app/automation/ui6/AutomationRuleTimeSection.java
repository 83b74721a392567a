/*
 * Restart lambda that replays AutomationRuleScreensKt.ruleEditor with the stored rule state, rule
 * and the one-argument start and end callbacks, using the composer Compose passes in.
 */
package app.automation.ui6;

import automation.rules.DraraRixUiState;
import com.selvozo.domain.automation.model.TimeBasedRuleModel;

public final class AutomationRuleTimeSection implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function1 val$onEnd;
    public final kotlin.jvm.functions.Function1 val$onStart;
    public final DraraRixUiState val$ruleState;
    public final TimeBasedRuleModel val$rule;

    /**
     * The trailing int is discarded; invoke builds its mask from a constant.
     */
    public AutomationRuleTimeSection(DraraRixUiState draraRixState, TimeBasedRuleModel timeBasedRuleModel, kotlin.jvm.functions.Function1 onStart, kotlin.jvm.functions.Function1 onEnd, int i) {
        this.val$ruleState = draraRixState;
        this.val$rule = timeBasedRuleModel;
        this.val$onStart = onStart;
        this.val$onEnd = onEnd;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object num) {
        ((Integer) num).intValue();
        // The mask is derived from the fixed value 1 only.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        kotlin.jvm.functions.Function1 onStart = this.val$onStart;
        kotlin.jvm.functions.Function1 onEnd = this.val$onEnd;
        AutomationRuleScreensKt.ruleEditor(this.val$ruleState, this.val$rule, onStart, onEnd, (androidx.compose.runtime.Composer) composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
