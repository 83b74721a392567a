/*
 * One Function2 class serves two composable calls, chosen by the kind given at construction. Kind
 * 0 renders an add step through a ContactDetailFragment, and any other kind draws an
 * ArmingEventIcon. The receiver and arg fields are untyped, so their runtime types must match the
 * kind.
 */
package app.contacts.compose;

import com.selvozo.crow.home.products.automation.v2.model.ArmingEventUiModel;
import com.selvozo.ui.people.contacts.detail.ContactDetailFragment;
import com.selvozo.ui.people.contacts.model.ContactStepsUiModel;

import app.automation.ui5.RuleWizardComposablesKt;

import kotlin.Unit;

public final class ContactStepsLambda implements kotlin.jvm.functions.Function2 {
    /**
     * 0 selects the fragment branch; every other value, negatives included, selects the icon
     * branch.
     */
    public final int kind;
    public final Object receiver;
    public final Object arg;

    public ContactStepsLambda(int dummy, int kind, Object receiver, Object arg) {
        this.kind = kind;
        this.receiver = receiver;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    // In this branch receiver must be a ContactDetailFragment and arg a
                    // ContactStepsUiModel.AddSteps, or the casts throw ClassCastException.
                    int cg = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    ((ContactDetailFragment) this.receiver).renderAddStep((ContactStepsUiModel.AddSteps) this.arg, composer, cg);
                    return Unit.INSTANCE;
            }
            default: {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    int cg = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    // In this branch receiver must be an ArmingEventUiModel and arg a
                    // Modifier.Companion.
                    RuleWizardComposablesKt.ArmingEventIcon((ArmingEventUiModel) this.receiver, (androidx.compose.ui.Modifier.Companion) this.arg, composer, cg);
                    return Unit.INSTANCE;
           }
       }
    }
}
