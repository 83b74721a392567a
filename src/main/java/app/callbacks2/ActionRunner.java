/*
 * Several unrelated no-argument actions share one Function0. The constructor stores a selector and
 * a target, and invoke switches on the selector, casts the target to the type that branch expects
 * and runs it. The target must match the chosen branch, or the cast throws ClassCastException.
 * Most branches return Unit, but invoke1 returns a view model factory and invoke7 returns a
 * pattern object or null, so a caller must know which selector it built.
 */
package app.callbacks2;

import android.widget.Toast;
import app.automation.observer.RuleEventDispatcher;
import app.bindings.BindingActionRunner;
import app.bindings.BindingDismissListener;
import app.bindings.MultiCaseLambda;
import app.dialogs.DismissCallback;
import app.handlers.EventHandler;
import app.interop.DispatchLambdaC;
import app.locks.settings.LocksSettingsFragmentArgs;
import automation.rules.RuleEditAction;
import automation.tips.fragments.RensaVioDialogFragment;
import rensavio.TipsViewModel;
import com.selvozo.crow.home.products.locks.settings.LocksSettingsFragment;
import com.selvozo.crow.home.products.locks.settings.LocksSettingsViewModel;
import com.selvozo.crow.home.products.locks.settings.LocksSettingsViewModelFactory;
import com.selvozo.crow.planned.presentation.ui.fragment.AddContactFragment;
import com.selvozo.domain.panel.model.ProductTypeModel;
import com.selvozo.domain.panel.model.locks.LockOrderingRequestModel;
import com.selvozo.trackingutils.AutomationEvent;
import com.selvozo.ui.people.appuser.detail.AppUserFragment;
import com.selvozo.ui.people.dialog.countrycode.CountryCodePickerDialog;
import com.selvozo.ui.people.permanent.detail.PermanentUserFragment;
import com.selvozo.ui.start.StartActivity;
import java.util.List;
import kotlin.Unit;
import kotlin.text.RegexOption;
import smscode.SmsCodeDialogKt;

/**
 * Zero-argument callbacks bound to a target; {@code kind} selects which one runs.
 */
public final class ActionRunner implements kotlin.jvm.functions.Function0 {

    /**
     * Fixed at construction and read on every invoke call to pick the branch.
     */
    public final int kind;
    /**
     * Each branch casts this to its own type, so it must agree with kind.
     */
    public final Object target;

    public ActionRunner(int num, Object behavorSource) {
        this.kind = num;
        this.target = behavorSource;
    }

    @Override
    public final Object invoke() {
        // Cases 0 through 7 map one to one, and every other value, negative ones included, runs
        // invoke8.
        switch (kind) {
            case 0: return invoke0();
            case 1: return invoke1();
            case 2: return invoke2();
            case 3: return invoke3();
            case 4: return invoke4();
            case 5: return invoke5();
            case 6: return invoke6();
            case 7: return invoke7();
            default: return invoke8();
        }
    }

    // PermanentUserFragment: sms code verification dialog
    private Object invoke0() {
        PermanentUserFragment fragment = (PermanentUserFragment) target;
        // Opens the SMS code dialog on the fragment with three handlers: an EventHandler of kind 2
        // bound to the fragment, a SwitchLambda of kind 0 that logs a failure, and a
        // DismissCallback of kind 1.
        SmsCodeDialogKt.showSmsCodeDialog(fragment,
                new EventHandler(2, fragment),
                new SwitchLambda(0),
                new DismissCallback(1));

        return Unit.INSTANCE;
    }

    // LocksSettingsFragment: view model factory
    private Object invoke1() {
        ProductTypeModel.Lock type = LocksSettingsViewModel.lockProductType;

        LocksSettingsFragment fragment = (LocksSettingsFragment) target;
        LocksSettingsViewModel.AssistedFactory assistedFactory = fragment.locksViewModelFactory;
        // If the factory field was never set, the Kotlin runtime throws its uninitialized-property
        // error. That call never returns, and the throw null after it only ends the path for
        // Java's flow rules.
        if (assistedFactory == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("locksViewModelFactory");
            throw null;
        }

        // The nav args are read twice through getValue: once for the lock ordering request and
        // once for the default ordering, which goes through Ng.m_2.V before use.
        Pc.c_2 navArgs = fragment.navArgs;
        LockOrderingRequestModel orderingModel = ((LocksSettingsFragmentArgs) navArgs.getValue()).lockOrdering;
        List ordering = Ng.m_2.V(((LocksSettingsFragmentArgs) navArgs.getValue()).defaultOrdering);

        // Returns the factory itself rather than Unit, so this kind only fits a caller that
        // expects a factory.
        return new LocksSettingsViewModelFactory(fragment, assistedFactory, orderingModel, ordering);
    }

    private Object invoke2() {
        M2.e_2 owner = (M2.e_2) target;

        // Calls a on the result of owner.a(), passing a new M2.a_2 built from the same owner.
        owner.a().a(new M2.a_2(owner));

        return Unit.INSTANCE;
    }

    private Object invoke3() {
        StartActivity activity = ((StartActivity) target);

        int requestCode = StartActivity.REQUEST_CODE_CHECK;

        // Shows a long-duration toast over the activity, using a string resource id.
        Toast.makeText(activity, 2132019237, Toast.LENGTH_LONG).show();

        return Unit.INSTANCE;
    }

    // AppUserFragment: sms code verification dialog
    private Object invoke4() {
        AppUserFragment fragment = (AppUserFragment) target;
        // Follows the same flow as invoke0 for the app-user screen, but uses BindingActionRunner
        // kind 2, DispatchLambdaC kind 2 and BindingDismissListener kind 4 as the three handlers.
        SmsCodeDialogKt.showSmsCodeDialog(fragment,
                new BindingActionRunner(2, fragment),
                new DispatchLambdaC(2),
                new BindingDismissListener(4));

        return Unit.INSTANCE;
    }

    // RensaVioDialogFragment: track closing and dismiss
    private Object invoke5() {
        RensaVioDialogFragment fragment = (RensaVioDialogFragment) target;
        TipsViewModel viewModel = fragment.getViewModel();
        // The tips-close event goes to the tracking util's onError first, and only then is q0
        // called with two false flags.
        AutomationEvent event = new AutomationEvent(AutomationEvent.AutomationAction.TipsClose.instance, null, 6);
        viewModel.getTrackingUtil().onError(event);
        fragment.q0(false, false);

        return Unit.INSTANCE;
    }

    // AddContactFragment: country code picker
    private Object invoke6() {
        CountryCodePickerDialog.Companion companion = CountryCodePickerDialog.Companion;

        AddContactFragment fragment = (AddContactFragment) target;
        // The listener is a MultiCaseLambda of kind 8 bound to the same fragment, and it is handed
        // to the picker's show together with that fragment.
        MultiCaseLambda listener = new MultiCaseLambda(8, fragment);

        CountryCodePickerDialog.Companion.show(listener, fragment);

        return Unit.INSTANCE;
    }

    // Case-insensitive regex of the link's pattern, or null without one
    private Object invoke7() {
        // Returns null instead of Unit when the target has no pattern, so callers must handle
        // null.
        fi.k result = null;

        String pattern = ((v2.z_2) target).e;
        if (pattern != null) {
            // IGNORE_CASE is passed with the pattern, so a pattern such as abc also matches ABC.
            result = new fi.k(pattern, RegexOption.IGNORE_CASE);
        }
        return result;
    }

    // RuleEventDispatcher
    private Object invoke8() {
        // Sends the singleton select-all edit action to the dispatcher's invoke.
        RuleEditAction.SelectAllEvdaVo action = RuleEditAction.SelectAllEvdaVo.INSTANCE;

        ((RuleEventDispatcher) target).invoke(action);

        return Unit.INSTANCE;
    }

}
