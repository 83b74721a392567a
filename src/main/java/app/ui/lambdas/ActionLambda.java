/*
 * Binds a one-argument callback to a fixed value chosen by kind, so callers can trigger it with no
 * arguments. Kind 0 passes the FAQ help center selection, kind 1 the USER_NAME field, and any
 * other kind an edit-rule state built from PartialArmToDisarm. The callback's own result is
 * discarded and Unit is returned.
 */
package app.ui.lambdas;

import com.selvozo.crow.helpcenter.HelpCenterSelection;
import com.selvozo.domain.automation.model.StateChangeModel;
import com.selvozo.ui.people.permanent.detail.userdetail.FieldTc;

import automation.rules.RuleEditAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionLambda implements Function0 {

    public final int kind;
    public final Function1 target;

    public ActionLambda(int kind, Function1 callback) {
        this.kind = kind;
        this.target = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                HelpCenterSelection.FaqSelection selection = HelpCenterSelection.FaqSelection.INSTANCE;
                this.target.invoke(selection);
                return Unit.INSTANCE;
            }
            case 1: {
                FieldTc field = FieldTc.USER_NAME;
                this.target.invoke(field);
                return Unit.INSTANCE;
            }
            default: {
                StateChangeModel stateChange = StateChangeModel.PartialArmToDisarm;
                // Each default-kind call creates a new EditRuleActionState rather than sharing one
                // instance.
                RuleEditAction.EditRuleActionState state = new RuleEditAction.EditRuleActionState(stateChange);
                this.target.invoke(state);
                return Unit.INSTANCE;
            }
        }
    }
}
