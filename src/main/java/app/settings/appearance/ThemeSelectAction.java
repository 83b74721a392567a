/*
 * Runs one of two no-argument actions chosen by kind, and owner and listener mean different things
 * in each. They are either a theme selection callback with its theme, or a smart plug action item
 * with a rule event dispatcher.
 */
package app.settings.appearance;

import com.selvozo.domain.settings.model.ThemeOptionModel;

import java.io.Serializable;

import kotlin.Unit;

import app.automation.ui6.SmartPlugActionItem;
import automation.rules.RuleEditAction;
import app.automation.observer.RuleEventDispatcher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ThemeSelectAction implements Function0 {
    public final Serializable listener;
    public final int kind;
    public final Object owner;

    public ThemeSelectAction(Object owner, Serializable listener, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.listener = listener;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Function1 function1 = (Function1) this.owner;
                // Kind 0 hands the stored ThemeOptionModel to the Function1 held in owner and
                // returns Unit.
                function1.invoke((ThemeOptionModel) this.listener);
                return Unit.INSTANCE;
            default:
                SmartPlugActionItem smartPlugActionItem = (SmartPlugActionItem) this.owner;
                // Other kinds wrap the item's state change in an EditRuleActionState and dispatch
                // it to the listener.
                RuleEditAction.EditRuleActionState editRuleActionState = new RuleEditAction.EditRuleActionState(smartPlugActionItem.getStateChange());
                ((RuleEventDispatcher) this.listener).invoke(editRuleActionState);
                return Unit.INSTANCE;
        }
    }
}
