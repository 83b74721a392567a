/*
 * Restart lambda that replays RuleEditScreenKt.showRuleEditFrame with a rule model, a one-argument
 * function, a modifier and a content lambda, taking the composer from Compose and returning Unit.
 */
package app.automation.ui6;

import com.selvozo.domain.automation.model.TimeBasedRuleModel;

/**
 * Calls showRuleEditFrame again. val$evdaVo holds the rule model and val$rule holds the
 * composable lambda.
 */
public final class SmartPlugRuleSection implements kotlin.jvm.functions.Function2 {
    public final int val$flags;
    public final kotlin.jvm.functions.Function1 val$plugState;
    public final h0.b_2 val$rule;
    public final TimeBasedRuleModel val$evdaVo;
    public final androidx.compose.ui.Modifier.Companion val$modifier;

    /**
     * Unlike several sibling lambdas, the trailing int is kept and feeds the changed mask.
     */
    public SmartPlugRuleSection(TimeBasedRuleModel timeBasedRuleModel, kotlin.jvm.functions.Function1 plugState, androidx.compose.ui.Modifier.Companion modifier, h0.b_2 composableLambda, int flags) {
        this.val$evdaVo = timeBasedRuleModel;
        this.val$plugState = plugState;
        this.val$modifier = modifier;
        this.val$rule = composableLambda;
        this.val$flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object num) {
        ((Integer) num).intValue();
        // Bit 1 is forced on before rebuilding, e.g. stored flags of 4 become 5.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.val$flags | 1);
        h0.b_2 composableLambda = this.val$rule;
        RuleEditScreenKt.showRuleEditFrame(this.val$evdaVo, this.val$plugState, this.val$modifier, composableLambda, (androidx.compose.runtime.Composer) composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
