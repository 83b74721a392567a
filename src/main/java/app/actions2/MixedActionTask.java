/*
 * Implements a no-argument Kotlin function that reads two captured values, first and second, whose
 * types depend on kind. Kind 0 returns a built descriptor and kind 2 returns a Boolean. Kind 1 and
 * the default perform a dialog or navigation step and return Unit.
 */
package app.actions2;

import Ci.F0_2;
import Ci.G_2;
import Ci.I_2;

import app.automation3.AutomationDestination;
import app.systemaccess.ScreenEventHandler;
import app.automation.observer.RuleDialogFragment;
import app.automation.observer.TimeBasedRuleActions;
import localization.StringProvider;
import app.media.NavGraphRegistry;

import kotlin.Unit;

// Runs one of several actions, chosen by kind, on two captured values.
public final class MixedActionTask implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public MixedActionTask(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                I_2 source = (I_2) this.first;
                // getClass() works as a null check here: a null source throws NullPointerException
                // before its array is read.
                source.getClass();
                Enum[] enumArr = source.a;
                // The descriptor is sized to the number of enum constants and named by second. b
                // is then called once per constant with its name() and false, so an array of three
                // constants gives three calls.
                F0_2 descriptor = new G_2((String) this.second, enumArr.length);
                for (Enum value : enumArr) {
                    descriptor.b(value.name(), false);
                }
                return descriptor;
            case 1:
                RuleDialogFragment ruleDialogFragment = (RuleDialogFragment) this.first;
                ruleDialogFragment.showConfirmationDialog((StringProvider) this.second, new ScreenEventHandler(1, ruleDialogFragment));
                return Unit.INSTANCE;
            case 2:
                Integer num = (Integer) this.first;
                // Returns true when first is null. Otherwise it returns true only if m() on second
                // is above zero; the value inside first is not used.
                return Boolean.valueOf(num == null || ((Z.j0_2) this.second).m() > 0);
            default:
                ((TimeBasedRuleActions) this.first).onTimeClick.e();
                AutomationDestination.ActionDestination.TimeSelection timeSelection = AutomationDestination.ActionDestination.TimeSelection.INSTANCE;
                v2.H_2 navController = (v2.H_2) this.second;
                NavGraphRegistry.navigate(navController, timeSelection.route);
                return Unit.INSTANCE;
        }
    }
}
