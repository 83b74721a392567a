/*
 * Bundles several single-argument callbacks into one Function1 whose behavior is picked by an
 * integer variant fixed at construction, with target as the object each branch acts on. The
 * runtime type of target must match the variant, or the cast in invoke throws ClassCastException.
 * The branches update a user name or contact groups through a view model, turn an arm view state
 * into a panel status update plus an arming event, test a contact type against navigation
 * arguments, wrap a state change in a rule edit action, log a photo mini-app event, or swap a list
 * layout for a frame. Every branch returns Unit except variant 3, which returns the Boolean result
 * of the contains check.
 */
package app.people.userdetail;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import addcontact.AddContactDialogArgs;
import app.automation.rules.RuleEditAction;
import app.collections.ArrayContainsKt;
import app.contacts.steps.ContactStepsFragment;
import coroutines.CoroutineLauncher;
import app.home.HomeViewModel;
import app.home.UpdatePanelStatusCoroutine;
import app.miniapps.WhenMappings;
import app.onboarding.OnboardingContactDetailViewModel;
import app.settings.temperature.SectorUtils;
import app.tabs.SendArmingEventCoroutine;
import app.tabs.TabViewModel;
import app.tracking.Section;
import app.ui.binding.ListScreenBindingBase;
import com.selvozo.crow.home.miniapps.MiniAppsFragment;
import com.selvozo.crow.onboarding.contacts.add.OnBoardingAddContactDialogFragment;
import com.selvozo.domain.automation.model.StateChangeModel;
import com.selvozo.domain.panel.model.PanelArmStatusModel;
import com.selvozo.jupiter.models.ArmViewState;
import com.selvozo.models.arming.ArmingEvent;
import com.selvozo.models.people.ContactPersonDto;
import com.selvozo.tc.ui.panel.ProductLists;
import com.selvozo.tc.ui.settings.locks.LocksSettingsFragment;
import com.selvozo.ui.people.contacts.model.ContactGroupsUiModel;
import com.selvozo.ui.people.permanent.common.model.tc.UserNameTcUiModel;
import com.selvozo.ui.people.permanent.detail.userdetail.PermanentUserDetailTcViewModel;
import com.selvozo.ui.people.permanent.detail.userdetail.PermanentUserTcFragment;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class ActionHandler implements Function1 {
    /**
     * Selects the branch in invoke: 0 to 5 have their own cases, and every other value takes the
     * default branch.
     */
    public final int variant;
    /**
     * Receiver for the chosen branch. Its expected type differs per variant, for example a
     * PermanentUserTcFragment for 0 and a ListScreenBindingBase for the default branch.
     */
    public final Object target;

    public ActionHandler(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        Object target = this.target;
        switch (variant) {
            case 0:
                UserNameTcUiModel model = (UserNameTcUiModel) obj;
                PermanentUserDetailTcViewModel viewModelOf = PermanentUserTcFragment.viewModelOf((PermanentUserTcFragment) target);
                // Only the name model is supplied. The mask 2 marks the following null argument as
                // omitted, so the callee uses its own default for it.
                PermanentUserDetailTcViewModel.updateUserName$default(viewModelOf, model, null, 2);
                return Unit.INSTANCE;
            case 1:
                ContactGroupsUiModel model2 = (ContactGroupsUiModel) obj;
                // Only the contact groups are supplied. The mask 3 marks the two preceding null
                // arguments as omitted, so the other contact detail values fall back to the
                // callee's defaults.
                OnboardingContactDetailViewModel.updateContactDetailDefaults$default(((ContactStepsFragment) target).getContactViewModel(), null, null, model2, 3);
                return Unit.INSTANCE;
            case 2:
                ArmViewState armStatus = (ArmViewState) obj;
                KProperty<Object>[] miniAppsProperties = MiniAppsFragment.$$delegatedProperties;
                MiniAppsFragment miniAppsFragment = (MiniAppsFragment) target;
                // Maps each ArmViewState ordinal to a case number from 1 to 4. Any other number
                // throws NoWhenBranchMatchedException.
                int[] switchMap = WhenMappings.$SwitchMap$com$sector$jupiter$models$ArmViewState;
                ArmingEvent event;
                // Case 1 yields no event, so that state causes no work. Cases 2, 3 and 4 yield
                // Disarm, ArmPartial and Arm.
                switch (switchMap[armStatus.ordinal()]) {
                    case 1:
                        event = null;
                        break;
                    case 2:
                        event = ArmingEvent.Disarm.INSTANCE;
                        break;
                    case 3:
                        event = ArmingEvent.ArmPartial.INSTANCE;
                        break;
                    case 4:
                        event = ArmingEvent.Arm.INSTANCE;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // The same table is read again, so the panel status always matches the event: case
                // 2 pairs Disarm with Disarmed, case 3 pairs ArmPartial with ArmedPartial, and
                // case 4 pairs Arm with ArmedTotal.
                if (event != null) {
                    HomeViewModel mainViewModel = miniAppsFragment.getMainViewModel();
                    PanelArmStatusModel statusModel;
                    switch (switchMap[armStatus.ordinal()]) {
                        case 1:
                            statusModel = PanelArmStatusModel.Unknown;
                            break;
                        case 2:
                            statusModel = PanelArmStatusModel.Disarmed;
                            break;
                        case 3:
                            statusModel = PanelArmStatusModel.ArmedPartial;
                            break;
                        case 4:
                            statusModel = PanelArmStatusModel.ArmedTotal;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    // The panel status update is launched in the home view model's own scope. The
                    // mask 3 leaves the coroutine context and start mode at their defaults.
                    CoroutineLauncher.launch$default(androidx.lifecycle.ViewModelKt.getViewModelScope(mainViewModel), null, null, new UpdatePanelStatusCoroutine(mainViewModel, statusModel, null), 3);
                    TabViewModel tabViewModel = (TabViewModel) miniAppsFragment.tabViewModel.getValue();
                    // The arming event is sent from the tab view model's scope. The two launches
                    // are separate coroutines and neither waits for the other.
                    CoroutineLauncher.launch$default(androidx.lifecycle.ViewModelKt.getViewModelScope(tabViewModel), null, null, new SendArmingEventCoroutine(tabViewModel, event, null), 3);
                }
                return Unit.INSTANCE;
            case 3:
                ContactPersonDto.Type type = (ContactPersonDto.Type) obj;
                // Returns a Boolean rather than Unit: whether the given type appears in the types
                // carried by the dialog's navigation arguments.
                return ArrayContainsKt.contains(type, ((AddContactDialogArgs) ((OnBoardingAddContactDialogFragment) target).navArgs.getValue()).types);
            case 4:
                // Wraps the state change as an arming-state rule edit and passes it to target,
                // which for this variant is itself a callback.
                StateChangeModel stateChange = (StateChangeModel) obj;
                ((Function1) target).invoke(new RuleEditAction.EditRuleArmingState(stateChange));
                return Unit.INSTANCE;
            case 5:
                boolean boolValue = ((Boolean) obj).booleanValue();
                int stable = ProductLists.$stable;
                ProductLists productLists = (ProductLists) target;
                Section.PhotosSection photosSection = Section.PhotosSection.INSTANCE;
                // Forwards the flag unchanged together with the photos section. Interpreting the
                // flag is left to trackMiniAppEvent.
                productLists.trackMiniAppEvent(photosSection, boolValue);
                return Unit.INSTANCE;
            default:
                // Any variant other than 0 to 5 lands here. When the flag is true, the linear
                // layout is hidden and the frame layout is shown. When it is false, both views are
                // left as they are.
                Boolean bool = (Boolean) obj;
                KProperty<Object>[] locksProperties = LocksSettingsFragment.$$delegatedProperties;
                if (bool.booleanValue()) {
                    ListScreenBindingBase listScreenBindingBase = (ListScreenBindingBase) target;
                    LinearLayout linearLayout = listScreenBindingBase.linearLayout;
                    SectorUtils.setGone(linearLayout);
                    FrameLayout frameLayout = listScreenBindingBase.frameLayout;
                    SectorUtils.setVisible(frameLayout);
                }
                return Unit.INSTANCE;
        }
    }
}
