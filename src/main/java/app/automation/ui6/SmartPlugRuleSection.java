package app.automation.ui6;

import com.selvozo.domain.automation.model.TimeBasedRuleModel;

/**
 * Calls showRuleEditFrame again. val$evdaVo holds the rule model and val$rule holds the
 * composable lambda.
 */
public final class SmartPlugRuleSection implements Zg.p_2 {
    public final int val$flags;
    public final Zg.l_2 val$plugState;
    public final h0.b_2 val$rule;
    public final TimeBasedRuleModel val$evdaVo;
    public final androidx.compose.ui.d_2.a_2 val$modifier;

    public SmartPlugRuleSection(TimeBasedRuleModel timeBasedRuleModel, Zg.l_2 plugState, androidx.compose.ui.d_2.a_2 modifier, h0.b_2 composableLambda, int flags) {
        this.val$evdaVo = timeBasedRuleModel;
        this.val$plugState = plugState;
        this.val$modifier = modifier;
        this.val$rule = composableLambda;
        this.val$flags = flags;
    }

    @Override // Zg.p_2
    public final Object D(Object composer, Object num) {
        ((Integer) num).intValue();
        // Bit 0 of the stored flags is forced on before x, so flags 8 becomes 9.
        int changed = B.m_2.x(this.val$flags | 1);
        h0.b_2 composableLambda = this.val$rule;
        RuleEditScreenKt.showRuleEditFrame(this.val$evdaVo, this.val$plugState, this.val$modifier, composableLambda, (Z.i_2) composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
