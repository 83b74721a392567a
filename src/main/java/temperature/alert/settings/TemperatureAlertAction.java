/*
 * A no-argument action whose meaning depends on $t. Its three Object fields are cast to different
 * types in each branch. With $t 0 it runs a Function0 and then passes the alert's id to a
 * Function1. With any other value it leaves an active panel screen for the wizard behind a PIN
 * check and marks that panel's wizard as declined. Wrong field types for the chosen $t fail with
 * ClassCastException.
 */
package temperature.alert.settings;

import android.content.Intent;

import com.selvozo.domain.panel.model.PanelModel;
import com.selvozo.domain.temperatures.model.TemperatureAlertModel;
import com.selvozo.models.Login;
import com.selvozo.models.MainFragment;
import com.selvozo.tc.ui.home.panel.ActivePanelFragment;
import com.selvozo.tc.ui.wizard.WizardDirectionsActivity;

import app.consent2.BaseActivity;
import app.consent2.BaseFragment;
import app.wizard.WizardPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class TemperatureAlertAction implements Function0<Unit> {
    public final Object $$this$action;
    public final Object $id$delegate;
    public final int $t;
    public final Object $this$action;

    public TemperatureAlertAction(Object obj, Object obj2, Object obj3, int i) {
        this.$t = i;
        this.$this$action = obj;
        this.$id$delegate = obj2;
        this.$$this$action = obj3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        Object obj = this.$$this$action;
        Object obj2 = this.$id$delegate;
        Object obj3 = this.$this$action;
        // Only 0 has its own case, so every other $t, negative or large, takes the panel branch.
        switch (this.$t) {
            case 0:
                // Runs the first callback, then hands the alert id (or "") to the second
                ((Function0) obj3).invoke();
                String id = ((TemperatureAlertModel) obj).getId();
                if (id == null) {
                    id = "";
                }
                ((Function1) obj2).invoke(id);
                return Unit.INSTANCE;
            default:
                KProperty<Object>[] kPropertyArr = ActivePanelFragment.delegatedProperties;
                BaseFragment baseFragment = (ActivePanelFragment) obj3;
                Login login = baseFragment.getLogin();
                MainFragment mainFragment = MainFragment.Home;
                BaseActivity activity = (BaseActivity) obj2;
                // Saves a checkpoint with the activity, MainFragment.Home and a resource id on the
                // fragment's Login before the wizard is started.
                login.setCheckpoint(activity, mainFragment, 2132017745);
                int defaultCode = WizardDirectionsActivity.DEFAULT_CODE;
                // The wizard intent is not started directly. It is handed to
                // startVerifyPinForNext.
                baseFragment.startVerifyPinForNext(new Intent(activity, WizardDirectionsActivity.class));
                WizardPreferences wizardPreferences = baseFragment.preferences;
                // preferences is a late-initialised property. If it is unset the call throws here,
                // after the PIN step has already started but before anything is marked declined.
                if (wizardPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferences");
                    throw null;
                }
                // Declines the wizard only for the panel in $$this$action, keyed by that panel's
                // id.
                wizardPreferences.markWizardDeclined(((PanelModel) obj).getId());
                return Unit.INSTANCE;
        }
    }
}
