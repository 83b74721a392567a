package app.ui.settings;

import com.selvozo.crow.home.settings.sounds.SoundsAction;
import com.selvozo.domain.automation.model.StateChangeModel;

import automation.rules.RuleEditAction;

import kotlin.Unit;

/**
 * Kind 0 sends a refresh action; any other kind opens rule editing for PartialArmToDisarm. The
 * callback must be non-null.
 */
public final class PartialArmToDisarmHandler implements Zg.a_2 {
    public final Zg.l_2 callback;
    public final int kind;

    public PartialArmToDisarmHandler(final int kind, final Zg.l_2 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object e() {
        // Any non-zero kind falls through to the rule-edit branch.
        switch (kind) {
            case 0: {
                final SoundsAction m = SoundsAction.RefreshAction.INSTANCE;
                final Zg.l_2 callback = this.callback;
                callback.invoke(m);
                return Unit.INSTANCE;
            }
            default: {
                final StateChangeModel s = StateChangeModel.PartialArmToDisarm;
                final RuleEditAction.EditRuleActionState editRuleActionState = new RuleEditAction.EditRuleActionState(s);
                final Zg.l_2 callback = this.callback;
                callback.invoke(editRuleActionState);
                return Unit.INSTANCE;
            }
        }
    }
}
