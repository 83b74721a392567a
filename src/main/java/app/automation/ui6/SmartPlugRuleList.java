package app.automation.ui6;

import app.automation.observer.RuleEventDispatcher;
import com.selvozo.domain.automation.model.TimeBasedRuleModel;

/**
 * Restart lambda that replays RuleScreensKt.RuleSummary with a rule model, the rule event
 * dispatcher, a modifier and a composable lambda, using the composer Compose passes to invoke.
 */
public final class SmartPlugRuleList implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.runtime.internal.ComposableLambda val$plugState;
    public final androidx.compose.ui.Modifier.Companion val$rule;
    public final RuleEventDispatcher val$ruleEditor;
    public final TimeBasedRuleModel val$evdaVo;

    /**
     * Field names differ from contents: val$evdaVo holds the rule model and val$rule holds the
     * modifier.
     */
    public SmartPlugRuleList(TimeBasedRuleModel timeBasedRuleModel, RuleEventDispatcher ruleEventDispatcher, androidx.compose.ui.Modifier.Companion modifier, androidx.compose.runtime.internal.ComposableLambda composableLambda, int i) {
        this.val$evdaVo = timeBasedRuleModel;
        this.val$ruleEditor = ruleEventDispatcher;
        this.val$rule = modifier;
        this.val$plugState = composableLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object num) {
        ((Integer) num).intValue();
        // The mask comes from a fixed constant, so the trailing int given to the constructor plays
        // no part in it.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3073);
        RuleEventDispatcher ruleEventDispatcher = this.val$ruleEditor;
        androidx.compose.runtime.internal.ComposableLambda composableLambda = this.val$plugState;
        // A literal 0 is passed after the rebuilt mask as the final argument.
        RuleScreensKt.RuleSummary(this.val$evdaVo, ruleEventDispatcher, this.val$rule, composableLambda, (androidx.compose.runtime.Composer) composer, changed, 0);
        return kotlin.Unit.INSTANCE;
    }
}
