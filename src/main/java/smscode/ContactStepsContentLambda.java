/*
 * One Function2 class serves two recompose callbacks, chosen by classId. 0 calls
 * SmsCodeViewKt.SmsContainer again with the two captured objects, and any other value calls
 * renderEditionStep on the captured fragment. Both branches take the composer from the first
 * argument and ignore the second.
 */
package smscode;

import com.selvozo.ui.people.contacts.detail.ContactDetailFragment;
import com.selvozo.ui.people.contacts.model.ContactStepsUiModel;

import kotlin.Unit;

public final /* synthetic */ class ContactStepsContentLambda implements kotlin.jvm.functions.Function2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object $first;
    public final /* synthetic */ Object $second;

    /**
     * The first int is ignored. classId 0 expects a kotlin.jvm.functions.Function0 and an h0.b_2; any other value expects
     * a ContactDetailFragment and EditionSteps. A mismatch throws ClassCastException in D.
     */
    public /* synthetic */ ContactStepsContentLambda(int unused, int classId, Object first, Object second) {
        this.$r8$classId = classId;
        this.$first = first;
        this.$second = second;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        int classId = this.$r8$classId;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        switch (classId) {
            case 0:
                // The flags are fixed at 49 here and at 1 in the other branch. Neither depends on
                // a captured value.
                int containerChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49);
                SmsCodeViewKt.SmsContainer((kotlin.jvm.functions.Function0) this.$first, (h0.b_2) this.$second, composer, containerChanged);
                return Unit.INSTANCE;
            default:
                int stepChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ((ContactDetailFragment) this.$first).renderEditionStep((ContactStepsUiModel.EditionSteps) this.$second, composer, stepChanged);
                return Unit.INSTANCE;
        }
    }
}
