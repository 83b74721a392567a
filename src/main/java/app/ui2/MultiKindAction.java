/*
 * Bundles several no-argument actions behind one Function0 chosen by $kind, and each branch casts
 * target to its own type. Kind 0 passes Unit to a SmartPlugHandler, and kind 1 finishes a
 * ZalviVioDialogFragment with Success. Kind 2 calls TransportComponents.observeFlow for a
 * MiniAppsFragment, kind 3 builds a RoleViewModelFactory, and kind 4 maps a SmartplugType to a
 * SmartPlugTypeModel. Any other kind clears focus on an ImeActionController. Kinds 3 and 4 return
 * values, and the rest return Unit.
 */
package app.ui2;

import com.selvozo.crow.home.miniapps.MiniAppsFragment;
import com.selvozo.crow.onboarding.contacts.add.OnBoardingAddContactDialogFragment;
import com.selvozo.crow.onboarding.contacts.add.OnBoardingAddContactViewModel;
import com.selvozo.crow.onboarding.contacts.add.RoleViewModelFactory;
import com.selvozo.domain.evdavo.model.SmartPlugTypeModel;
import com.selvozo.models.people.ContactPersonDto;
import com.selvozo.models.evdavo.SmartPlugDto;
import app.zalvivio.ZalviVioDialogFragment;
import app.zalvivio.ZalviVioResult;
import app.focus.ImeActionController;
import app.home.actions.SmartPlugHandler;
import app.util.misc.ValueUtils;
import transport.registry.TransportComponents;
import addcontact.AddContactDialogArgs;
import Ng.ArrayContainsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MultiKindAction implements Function0 {
    public final int $kind;
    public final Object target;

    public MultiKindAction(int n, Object object) {
        this.$kind = n;
        this.target = object;
    }

    @Override
    public final Object invoke() {
        Object object;
        switch (this.$kind) {
            // Any kind outside 0 to 4 lands here, so an unlisted kind clears focus instead of
            // failing.
            default: {
                ((ImeActionController)((Object)this.target)).clearFocus(false);
                object = Unit.INSTANCE;
                return object;
            }
            case 4: {
                SmartPlugDto.SmartplugType smartplugType = (SmartPlugDto.SmartplugType)((Object)this.target);
                Intrinsics.checkNotNullParameter(smartplugType, "<this>");
                SmartPlugTypeModel smartPlugTypeModel;
                // Only OUTDOOR maps to OUTDOOR, and every other type maps to INDOOR. A null type
                // never gets here because the check above rejects it first.
                switch (smartplugType) {
                    case OUTDOOR:
                        smartPlugTypeModel = SmartPlugTypeModel.OUTDOOR;
                        break;
                    default:
                        smartPlugTypeModel = SmartPlugTypeModel.INDOOR;
                        break;
                }
                object = smartPlugTypeModel;
                return object;
            }
            case 3: {
                OnBoardingAddContactDialogFragment fragment = (OnBoardingAddContactDialogFragment)((Object)this.target);
                OnBoardingAddContactViewModel.Factory factory = fragment.permanentUserAddViewModelFactory;
                // A null factory throws UninitializedPropertyAccessException naming the property,
                // and no factory is built.
                if (factory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("permanentUserAddViewModelFactory");
                    throw null;
                }
                // The default contact type is the first entry of the allowed types in the dialog
                // arguments, and the check that follows rejects a null result.
                ContactPersonDto.Type type = ArrayContainsKt.first(((AddContactDialogArgs)fragment.getArgsViewModelLazy().getValue()).getCanAddTypes());
                Intrinsics.checkNotNullParameter(type, "defaultContactType");
                return new RoleViewModelFactory(factory, type);
            }
            case 2: {
                // The fixed int id and the result of ValueUtils.findNavController on the fragment
                // are passed straight through, and the branch returns only Unit.
                TransportComponents.observeFlow(2131362583, ValueUtils.findNavController((MiniAppsFragment)((Object)this.target)));
                return Unit.INSTANCE;
            }
            case 1: {
                ZalviVioResult.Success success = ZalviVioResult.Success.INSTANCE;
                ZalviVioDialogFragment.Companion companion = ZalviVioDialogFragment.Companion;
                ((ZalviVioDialogFragment)((Object)this.target)).finishWithResult(success);
                return Unit.INSTANCE;
            }
            case 0: 
        }
        object = Unit.INSTANCE;
        ((SmartPlugHandler)((Object)this.target)).invoke(object);
        return object;
    }
}
