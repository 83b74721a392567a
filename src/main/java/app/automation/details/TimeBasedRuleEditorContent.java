package app.automation.details;

import com.selvozo.domain.automation.model.TimeBasedRuleModel;

import kotlin.Unit;

/**
 * Holds rule, enabled and onEvent, so TimeBasedRuleItem can be called later with the composer
 * passed to D.
 */
public final class TimeBasedRuleEditorContent implements Zg.p_2 {
    public final boolean enabled;
    public final Zg.l_2 onEvent;
    public final TimeBasedRuleModel rule;

    public TimeBasedRuleEditorContent(TimeBasedRuleModel rule, boolean enabled, Zg.l_2 onEvent, int changed) {
        this.rule = rule;
        this.enabled = enabled;
        this.onEvent = onEvent;
    }

    @Override
    public final Object D(Object arg1, Object arg2) {
        Z.i_2 composer = (Z.i_2) arg1;
        ((Integer) arg2).intValue();
        int changedFlags = B.m_2.x(49);
        RulesListScreenKt.TimeBasedRuleItem(this.rule, this.enabled, this.onEvent, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
