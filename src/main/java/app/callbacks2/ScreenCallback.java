/*
 * Ten single-argument callbacks share one Function1, each tied to a screen through target. invoke
 * switches on kind, with every value other than 0 to 8 running invoke9, and each branch casts both
 * the argument and the target itself. The branches update a user's name, open a password dialog,
 * pass a sign-in result to the credentials store, report a cancelled SMS check, build an app-user
 * view model, refresh panels, close a rule on back press, build the settings lists, launch a rule
 * coroutine and toggle a loading view. invoke4 returns what the factory creates; every other
 * branch returns Unit.
 */
package app.callbacks2;

import android.widget.LinearLayout;
import android.widget.ListView;
import app.automation.observer.RuleDialogFragment;
import app.compose2.PasswordDialogKt;
import app.consent2.BaseActivity;
import app.contacts.ViewExtensionsKt;
import app.locks.SettingsActionRunnable;
import app.locks.WifiSettingsActionRunnable;
import app.onboarding.contacts.ContactAddOrNavigateAction;
import app.onboarding.contacts.MixedAccessAction;
import app.people.userdetail.PasswordCallback;
import app.settings.home.SettingsDialogAction;
import app.settings.home.SettingsItem;
import app.settings.home.SettingsItemAdapter;
import app.settings.temperature.ViewVisibilityKt;
import app.start.ui.StartActionRunner;
import app.ui.binding.DeviceListBindingBase;
import app.ui.binding.ProductPanelsBinding;
import appuser.detail.AppUserFragmentArgs;
import automation.rules.AddTimeBasedRuleSuspendLambda;
import automation.rules.DraraRixViewModel;
import com.auth0.android.result.Credentials;
import com.selvozo.commons.views.Loader;
import com.selvozo.crow.home.products.automation.v1.fragments.AutomationRuleDetailsFragment;
import com.selvozo.crow.home.settings.questions.SecurityQuestionsSettingsFragment;
import com.selvozo.crow.home.settings.questions.SecurityQuestionsSettingsViewModel;
import com.selvozo.crow.home.settings.questions.ViewEvent;
import com.selvozo.domain.panel.model.PanelExtKt;
import com.selvozo.domain.panel.model.PanelModel;
import com.selvozo.domain.panel.model.WifiInfoModel;
import com.selvozo.models.MainFragment;
import com.selvozo.tc.ui.home.panel.ActivePanelFragment;
import com.selvozo.tc.ui.home.settings.SettingsFragment;
import com.selvozo.tc.ui.panel.ProductLists;
import com.selvozo.tc.ui.panels.PanelListActivity;
import com.selvozo.ui.people.appuser.detail.AppUserDetailViewModel;
import com.selvozo.ui.people.appuser.detail.AppUserFragment;
import com.selvozo.ui.people.permanent.common.model.UserNameUiModel;
import com.selvozo.ui.people.permanent.detail.PermanentUserDetailViewModel;
import com.selvozo.ui.people.permanent.detail.PermanentUserFragment;
import com.selvozo.ui.people.twentyfourhoursusers.detail.ui.TwentyFourHoursUserFragment;
import com.selvozo.ui.start.StartActivity;
import com.selvozo.ui.start.StartViewModel;
import emailverified.AppUserSettingsAction;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import magnets.ButtonAction;
import com.selvozo.crow.home.settings.location.DirectionsAction;
import smartplug.ui.ClickAction;
import smscode.SmsCodeResult;

/**
 * Single-argument callbacks bound to a screen; {@code kind} selects which one runs.
 */
public final class ScreenCallback implements kotlin.jvm.functions.Function1 {

    /**
     * Set once in the constructor and read by invoke to choose the branch.
     */
    public final int kind;
    /**
     * Its type must match what the branch for kind casts it to.
     */
    public final Object target;

    public ScreenCallback(int num, Object target) {
        this.kind = num;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        // Cases 0 to 8 map one to one, and any other value, negative included, runs invoke9.
        switch (kind) {
            case 0: return invoke0(arg);
            case 1: return invoke1(arg);
            case 2: return invoke2(arg);
            case 3: return invoke3(arg);
            case 4: return invoke4(arg);
            case 5: return invoke5(arg);
            case 6: return invoke6(arg);
            case 7: return invoke7(arg);
            case 8: return invoke8(arg);
            default: return invoke9(arg);
        }
    }

    // PermanentUserFragment
    private Object invoke0(Object it) {
        UserNameUiModel model = (UserNameUiModel) it;

        // Passes only the name model to updateUserDetails; the three other arguments are null and
        // 14 is passed as given.
        PermanentUserDetailViewModel.updateUserDetails(((PermanentUserFragment) target).getDetailViewModel(), model, null, null, null, 14);

        return Unit.INSTANCE;
    }

    // TwentyFourHoursUserFragment
    private Object invoke1(Object value) {
        boolean isAppUser = (boolean) (Boolean) value;

        TwentyFourHoursUserFragment fragment = (TwentyFourHoursUserFragment) target;
        // Opens the password dialog with a PasswordCallback of kind 1 bound to the same fragment.
        PasswordDialogKt.showPasswordDialog(new PasswordCallback(1, fragment), fragment);

        return Unit.INSTANCE;
    }

    // StartActivity
    public Object invoke2(Object value) {
        o3.a_2 result = (o3.a_2) value;

        int requestCode = StartActivity.REQUEST_CODE_CHECK;

        StartViewModel vm = ((StartActivity) target).getViewModel();

        // Leaves demo mode first, whichever shape the result has.
        vm.demoModeState.b(false);

        Y7.e_2 credentialsStore = vm.credentialsStore;
        // The store's t field is cast to W7.f_2, and that cast throws if the field holds any other
        // type.
        W7.f_2 callback = (W7.f_2) credentialsStore.t;

        // Two result shapes are handled: b_2 carries Credentials and goes to d, while a_3 carries
        // a J3.b_2 and goes to b. Any other subtype throws NoWhenBranchMatchedException.
        if (result instanceof o3.a_2.b_2) {
            callback.d((Credentials) ((o3.a_2.b_2) result).a);
        }
        else {
            if (!(result instanceof o3.a_2.a_3)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            callback.b((J3.b_2) ((o3.a_2.a_3) result).a);
        }

        return Unit.INSTANCE;
    }

    // SecurityQuestionsSettingsFragment
    private Object invoke3(Object value) {
        // The failure's contents are not read; any failure leads to the same Cancelled event.
        SmsCodeResult.Failure it = (SmsCodeResult.Failure) value;

        kotlin.reflect.KProperty<Object>[] $$delegatedProperties = SecurityQuestionsSettingsFragment.delegatedProperties;

        SecurityQuestionsSettingsViewModel vm = ((SecurityQuestionsSettingsFragment) target).getViewModel();
        ViewEvent.Cancelled payload = ViewEvent.Cancelled.INSTANCE;
        // Tells the view model the flow was cancelled before logging, so the screen reacts even if
        // logging is off.
        vm.eventHandler.invoke(payload);

        timber.log.Timber.Forest.e("Sms code was invalid or user cancelled.");

        return Unit.INSTANCE;
    }

    // AppUserFragment
    private Object invoke4(Object factory) {
        AppUserDetailViewModel.Factory it = (AppUserDetailViewModel.Factory) factory;
        // Creates the view model from the user held in the fragment's navigation args and returns
        // it rather than Unit.
        return it.create(((AppUserFragmentArgs) ((AppUserFragment) target).viewModelDelegate.getValue()).user);
    }

    // ActivePanelFragment
    private Object invoke5(Object value) {
        boolean isLoading = (boolean) (Boolean) value;

        kotlin.reflect.KProperty<Object>[] $$delegatedProperties = ActivePanelFragment.delegatedProperties;

        // Only a true value does any work; false leaves the panels and content as they are.
        if (isLoading) {
            ActivePanelFragment thisRef = ((ActivePanelFragment) target);

            ProductLists lists = thisRef.getBinding().productsLists;
            ProductPanelsBinding panels = lists.binding;
            panels.locksPanel.refresh();
            panels.evdaVoPanel.refresh();

            // The temperature panel is skipped only when onlineStatus is exactly FALSE, so a null
            // status still refreshes it.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(lists.onlineStatus, Boolean.FALSE)) {
                panels.temperaturePanel.refresh();
            }

            // Content is shown after the panel refreshes have been requested.
            thisRef.showContent(true);
        }

        return Unit.INSTANCE;
    }

    // AutomationRuleDetailsFragment, back press
    private Object invoke6(Object $this$addCallback) {
        d.w_2 it = (d.w_2) $this$addCallback;

        ((AutomationRuleDetailsFragment) target).getViewModel().close();

        return Unit.INSTANCE;
    }

    // SettingsFragment: fills the user, system and device settings lists
    private Object invoke7(Object value) {
        PanelModel panel = (PanelModel) value;

        kotlin.reflect.KProperty<Object>[] $$delegatedProperties = SettingsFragment.delegatedProperties;

        // Throws on a null panel before any list is built.
        kotlin.jvm.internal.Intrinsics.checkNotNull(panel);

        SettingsFragment fragment = (SettingsFragment) target;
        f2.o_2 hostActivity = fragment.u();
        BaseActivity activity = null;
        // All work happens only when the host activity is a BaseActivity; otherwise the screen is
        // left unchanged and Unit is returned.
        if (hostActivity instanceof BaseActivity) {
            activity = (BaseActivity) hostActivity;
        }
        if (activity != null) {
            boolean hasContactUser = panel.getInterviewDisplayStatus();

            List<SettingsItem> items = new ArrayList<>();

            // User section: panel users, contact persons and app-user settings, each added only
            // when the panel grants that access.
            if (panel.getSupportsPanelUsers() && panel.getHasAccessTo().getPanelUsers()) {
                SettingsItem it = new SettingsItem(2132019257, new SettingsDialogAction(fragment, panel, 0));
                items.add(it);
            }

            if (hasContactUser && panel.getHasAccessTo().getContactPersons()) {
                // prepareItems runs here when the contact item applies and runs again before the
                // system list, so it can run twice in one pass.
                fragment.prepareItems();

                SettingsItem it = new SettingsItem(2132017666, new ButtonAction(3, fragment, activity));
                items.add(it);
            }
            if (panel.getHasAccessTo().getAppUserSettings()) {
                SettingsItem it = new SettingsItem(2132017295, new AppUserSettingsAction(1, fragment));
                items.add(it);
            }

            // An empty user list leaves the section's visibility untouched rather than hiding it.
            if (!items.isEmpty()) {
                ListView listView = fragment.getBinding().userSettingsList;
                listView.setAdapter(new SettingsItemAdapter(activity, items, fragment.getTranslationService()));
                // The height is measured from the children, so it must follow setAdapter.
                ViewExtensionsKt.setListViewHeightBasedOnChildren(listView);

                LinearLayout layout = fragment.getBinding().userSettings;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layout, "userSettings");

                ViewVisibilityKt.setVisible(layout);
            }

            fragment.prepareItems();

            // The system section always gets the first two items and is always shown.
            List<SettingsItem> systemItems = new ArrayList<>();

            SettingsItem item = new SettingsItem(2132019121, new ClickAction(2, fragment, activity));
            systemItems.add(item);

            SettingsItem item2 = new SettingsItem(2132018531, new StartActionRunner(4, fragment));
            systemItems.add(item2);

            // The security question and directions items need both the contact flag and their own
            // access right.
            if (hasContactUser) {
                if (panel.getHasAccessTo().getSecurityQuestion()) {
                    item2 = new SettingsItem(2132018952, new MixedAccessAction(2, fragment, activity));
                    systemItems.add(item2);
                }

                if (panel.getHasAccessTo().getDirections()) {
                    item2 = new SettingsItem(2132017745, new DirectionsAction(2, fragment, activity));
                    systemItems.add(item2);
                }
            }

            // The wizard item depends only on the panel's display flag, not on any access right.
            if (panel.getDisplayWizard()) {
                item2 = new SettingsItem(2132018925, new ContactAddOrNavigateAction(activity, fragment, panel, 2));
                systemItems.add(item2);
            }

            if (PanelExtKt.shouldShowDalsaTro(panel, fragment.getLogin())) {
                SettingsItem item3 = new SettingsItem(2132019294, new ActionRunner2(3, fragment, activity));
                systemItems.add(item3);
            }

            ListView listView2 = fragment.getBinding().systemSettingsList;
            listView2.setAdapter(new SettingsItemAdapter(activity, systemItems, fragment.getTranslationService()));
            ViewExtensionsKt.setListViewHeightBasedOnChildren(listView2);

            LinearLayout layout2 = fragment.getBinding().systemSettings;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layout2, "systemSettings");

            ViewVisibilityKt.setVisible(layout2);

            // Device section: the lock item needs lock-settings access and at least one lock on
            // the panel.
            List<SettingsItem> deviceItems = new ArrayList<>();
            if (panel.getHasAccessTo().getLockSettings() && panel.hasLocks()) {
                SettingsItem it = new SettingsItem(2132018232, new SettingsActionRunnable(3, fragment, activity));
                deviceItems.add(it);
            }

            WifiInfoModel wifi = panel.getWifi();
            String serial;
            // A missing wifi model or a missing serial both give an empty title.
            if (wifi == null || (serial = wifi.getSerial()) == null) {
                serial = "";
            }
            fragment.title = serial;

            // The wifi item needs wifi access and fi.r_2.Q to be false for the title; the
            // checkpoint is set on the login before the item is added.
            if (panel.getHasAccessTo().getWifi() && !fi.r_2.Q(fragment.title)) {
                fragment.getLogin().setCheckpoint(activity, MainFragment.Settings, 2132019372);

                SettingsItem wifiItem = new SettingsItem(2132019372, new WifiSettingsActionRunnable(2, fragment, activity));
                deviceItems.add(wifiItem);
            }

            // Unlike the user section, an empty device list hides its section with setGone.
            if (!deviceItems.isEmpty()) {
                ListView listView3 = fragment.getBinding().deviceSettingsList;
                listView3.setAdapter(new SettingsItemAdapter(activity, deviceItems, fragment.getTranslationService()));
                ViewExtensionsKt.setListViewHeightBasedOnChildren(listView3);
                LinearLayout deviceSettings = fragment.getBinding().deviceSettings;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(deviceSettings, "deviceSettings");
                ViewVisibilityKt.setVisible(deviceSettings);
            } else {
                LinearLayout deviceSettings = fragment.getBinding().deviceSettings;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(deviceSettings, "deviceSettings");
                ViewVisibilityKt.setGone(deviceSettings);
            }
        }

        return Unit.INSTANCE;
    }

    // RuleDialogFragment
    private Object invoke8(Object value) {
        value = (boolean) (Boolean) value;

        DraraRixViewModel viewModel = ((RuleDialogFragment) target).getViewModel();
        // Launches the time-based rule work in the view model's scope, so it is cancelled when the
        // view model is cleared; the Boolean argument does not change what runs.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AddTimeBasedRuleSuspendLambda(viewModel, null));

        return Unit.INSTANCE;
    }

    // PanelListActivity: shows or hides the loading state
    private Object invoke9(Object value) {
        boolean isLoading = (boolean) (Boolean) value;

        int itemLimit = PanelListActivity.$stable;

        PanelListActivity activity = (PanelListActivity) target;

        // Loading disables pull-to-refresh, shows the loader and hides the empty view and the
        // owner, admin and user containers.
        if (isLoading) {
            DeviceListBindingBase deviceListBinding = activity.getBinding();

            deviceListBinding.refreshLayout.setEnabled(false);
            Loader loader = deviceListBinding.panelsLoader;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(loader, "panelsLoader");
            ViewVisibilityKt.setVisible(loader);
            LinearLayout layout = deviceListBinding.noSystems;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layout, "noSystems");
            ViewVisibilityKt.setGone(layout);
            layout = deviceListBinding.ownerContainer;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layout, "ownerContainer");
            ViewVisibilityKt.setGone(layout);
            layout = deviceListBinding.adminContainer;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layout, "adminContainer");
            ViewVisibilityKt.setGone(layout);
            layout = deviceListBinding.userContainer;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layout, "userContainer");
            ViewVisibilityKt.setGone(layout);
        } else {
            DeviceListBindingBase deviceListBinding = activity.getBinding();

            deviceListBinding.refreshLayout.setEnabled(true);
            Loader it = deviceListBinding.panelsLoader;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "panelsLoader");
            ViewVisibilityKt.setGone(it);
        }

        return Unit.INSTANCE;
    }

}
