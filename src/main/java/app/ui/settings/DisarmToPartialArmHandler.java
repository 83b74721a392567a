/*
 * Function0 that passes one fixed action to the stored callback. kind 0 sends
 * SoundsAction.RefreshAction. Any other kind wraps StateChangeModel.DisarmToPartialArm in a new
 * EditRuleActionState. Both branches return Unit.
 */
package app.ui.settings;

import com.selvozo.crow.home.settings.sounds.SoundsAction;
import com.selvozo.domain.automation.model.StateChangeModel;

import automation.rules.RuleEditAction;

import kotlin.Unit;

public final class DisarmToPartialArmHandler implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 callback;
    public final int kind;

    /**
     * Only 0 selects the refresh action, so any other value, negative ones included, takes the
     * rule-edit branch. The callback must accept whichever action type that branch sends.
     */
    public DisarmToPartialArmHandler(final int kind, final kotlin.jvm.functions.Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                final SoundsAction m = SoundsAction.RefreshAction.INSTANCE;
                final kotlin.jvm.functions.Function1 callback = this.callback;
                callback.invoke(m);
                return Unit.INSTANCE;
            }
            default: {
                final StateChangeModel s = StateChangeModel.DisarmToPartialArm;
                // A new EditRuleActionState is built on every invocation; only the wrapped
                // StateChangeModel is shared.
                final RuleEditAction.EditRuleActionState editRuleActionState = new RuleEditAction.EditRuleActionState(s);
                final kotlin.jvm.functions.Function1 callback = this.callback;
                callback.invoke(editRuleActionState);
                return Unit.INSTANCE;
            }
        }
    }
}
