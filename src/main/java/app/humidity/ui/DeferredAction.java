/*
 * Packs six unrelated UI actions into one zero-argument callback, chosen by kind, with two untyped
 * arguments cast per branch. The actions are: dialing a phone number, an optional holder call
 * followed by a callback, marking a panel's wizard as declined, starting PIN verification toward
 * the wizard directions screen from settings, showing a rule confirmation dialog, and navigating
 * to an event-based automation route. Every branch returns Unit, except kind 2, which throws when
 * the fragment's preferences were never set.
 */
package app.humidity.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.selvozo.domain.panel.model.PanelModel;
import com.selvozo.models.MainFragment;
import com.selvozo.tc.ui.home.panel.ActivePanelFragment;
import com.selvozo.tc.ui.home.settings.SettingsFragment;
import com.selvozo.tc.ui.wizard.WizardDirectionsActivity;

import app.bindings.ContextHolder;

import app.automation.observer.EventBasedRuleActions;
import app.automation.observer.RuleDialogFragment;
import app.automation3.AutomationDestination;
import app.consent2.BaseActivity;
import app.consent2.BaseFragment;
import app.media.NavGraphRegistry;
import app.people.home.FragmentActionHandler;
import app.wizard.WizardPreferences;

import kotlin.Unit;

import localization.StringProvider;

import androidx.navigation.NavHostController;

public final class DeferredAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object arg1;
    public final Object arg2;

    public DeferredAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.arg1 = obj;
        this.arg2 = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Builds an ACTION_DIAL intent with a tel: URI, which opens the dialer with the
                // number filled in rather than placing the call; arg2 must be a Context.
                Intent intent = new Intent("android.intent.action.DIAL", Uri.fromParts("tel", (String) this.arg1, null));
                ((Context) this.arg2).startActivity(intent);
                return Unit.INSTANCE;
            case 1:
                ContextHolder contextHolder = (ContextHolder) this.arg1;
                // A null holder is allowed and skipped; the callback in arg2 runs in both cases.
                if (contextHolder != null) {
                    contextHolder.b();
                }
                ((kotlin.jvm.functions.Function0) this.arg2).invoke();
                return Unit.INSTANCE;
            case 2:
                kotlin.reflect.KProperty<Object>[] kPropertyArr = ActivePanelFragment.delegatedProperties;
                WizardPreferences wizardPreferences = ((ActivePanelFragment) this.arg1).preferences;
                // When preferences is unset, throwUninitializedPropertyAccessException throws, and
                // the throw null after it is never reached.
                if (wizardPreferences != null) {
                    wizardPreferences.markWizardDeclined(((PanelModel) this.arg2).getId());
                    return Unit.INSTANCE;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("preferences");
                throw null;
            case 3:
                kotlin.reflect.KProperty<Object>[] kPropertyArr2 = SettingsFragment.delegatedProperties;
                BaseFragment baseFragment = (SettingsFragment) this.arg1;
                // Sets a checkpoint on the login object with the activity and the settings entry
                // first, then hands an intent for the wizard directions activity to
                // startVerifyPinForNext.
                baseFragment.getLogin().setCheckpoint((BaseActivity) this.arg2, MainFragment.Settings, 2132017745);
                int i = WizardDirectionsActivity.DEFAULT_CODE;
                baseFragment.startVerifyPinForNext(new Intent((BaseActivity) this.arg2, WizardDirectionsActivity.class));
                return Unit.INSTANCE;
            case 4:
                RuleDialogFragment ruleDialogFragment = (RuleDialogFragment) this.arg1;
                // The dialog's confirmation handler is a FragmentActionHandler bound to this same
                // fragment.
                ruleDialogFragment.showConfirmationDialog((StringProvider) this.arg2, new FragmentActionHandler(10, ruleDialogFragment));
                return Unit.INSTANCE;
            default:
                ((EventBasedRuleActions) this.arg1).onConfirmAddActionWhenTriggerIsInUse.e();
                // Calls the stored onConfirmAddActionWhenTriggerIsInUse callback first, then
                // navigates arg2's controller to this route.
                String route = AutomationDestination.EventBased.EventBasedEvdaVoControl.INSTANCE.route;
                NavGraphRegistry.navigate((NavHostController) this.arg2, route);
                return Unit.INSTANCE;
        }
    }
}
