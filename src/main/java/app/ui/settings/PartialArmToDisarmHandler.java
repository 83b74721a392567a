/*
 * Function0 that forwards a fixed action to its callback and returns Unit. With kind 0 it sends
 * SoundsAction.RefreshAction. Otherwise it sends an EditRuleActionState holding
 * StateChangeModel.PartialArmToDisarm.
 */
package app.ui.settings;

import com.selvozo.crow.home.settings.sounds.SoundsAction;
import com.selvozo.domain.automation.model.StateChangeModel;

import automation.rules.RuleEditAction;

import kotlin.Unit;

public final class PartialArmToDisarmHandler implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 callback;
    public final int kind;

    /**
     * Any kind except 0 falls into the default branch. The callback is invoked with no null check,
     * so a null callback throws when the handler runs.
     */
    public PartialArmToDisarmHandler(final int kind, final kotlin.jvm.functions.Function1 callback) {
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
                final StateChangeModel s = StateChangeModel.PartialArmToDisarm;
                // A fresh wrapper is allocated for each call, so receivers see a distinct object
                // even for the same transition.
                final RuleEditAction.EditRuleActionState editRuleActionState = new RuleEditAction.EditRuleActionState(s);
                final kotlin.jvm.functions.Function1 callback = this.callback;
                callback.invoke(editRuleActionState);
                return Unit.INSTANCE;
            }
        }
    }
}
