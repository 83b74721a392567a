/*
 * A single Function1 whose behaviour is picked by $kind. Kind 0 applies
 * SemanticsHelper.applySemantics to a SemanticsPropertyReceiver. Kinds 1 and 3 only check that
 * their argument is non-null and return Unit. Kind 2 returns NavGraphRegistry.defaultTransition.
 * Any other kind returns a value built from fixed arguments and does not use its input.
 */
package app.ui2;

import com.selvozo.crow.home.products.video.rules.CameraRuleActionType;
import com.selvozo.crow.onboarding.contacts.list.OnBoardingContactsFragment;
import contacts2.ContactUsersListAdapter;
import app.media.NavGraphRegistry;
import P0.SemanticsHelper;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import y.k;
import y.I_2;
import z.l_2;

public final class LambdaDispatcher implements Function1 {
    public final int $kind;

    public LambdaDispatcher(int n) {
        this.$kind = n;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.$kind) {
            default: {
                k scope = (k)object;
                // The argument is cast but never read, so every call gets a result built from the
                // same fixed arguments.
                return I_2.e(l_2.c(700, 0, null, 6), 2);
            }
            case 3: {
                ContactUsersListAdapter.ContactViewHolder contactViewHolder = (ContactUsersListAdapter.ContactViewHolder)object;
                KProperty<Object>[] properties = OnBoardingContactsFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(contactViewHolder, "it");
                return Unit.INSTANCE;
            }
            case 2: {
                k scope = (k)object;
                // Each checkNotNullParameter call throws when its argument is null, before any
                // result is returned.
                Intrinsics.checkNotNullParameter((Object)scope, "$this$composable");
                return NavGraphRegistry.defaultTransition;
            }
            case 1: {
                CameraRuleActionType cameraRuleActionType = (CameraRuleActionType)object;
                Intrinsics.checkNotNullParameter((Object)cameraRuleActionType, "it");
                return Unit.INSTANCE;
            }
            case 0: 
        }
        // An argument that is not a SemanticsPropertyReceiver fails this cast with
        // ClassCastException before any semantics are applied.
        SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver)object;
        Intrinsics.checkNotNullParameter((Object)semanticsScope, "$this$semantics");
        SemanticsHelper.applySemantics(semanticsScope);
        return Unit.INSTANCE;
    }
}
