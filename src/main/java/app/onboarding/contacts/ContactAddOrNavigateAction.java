/*
 * Runs one of three unrelated actions chosen by kind, and casts the three Object fields
 * differently in each branch. Kind 0 gates an add-contact step on the contact model. Kind 1
 * forwards a numeric keypad action and then calls a(0) on the state object. Any other kind opens a
 * confirm dialog from the settings screen.
 */
package app.onboarding.contacts;

import app.consent2.BaseActivity;

import app.ui.common.AlertDialogs;

import app.humidity.ui.DeferredAction;

import com.selvozo.domain.panel.model.PanelModel;

import com.selvozo.domain.people.model.ContactModel;

import com.selvozo.tc.ui.home.settings.SettingsFragment;

import kotlin.Unit;

import magnets.ActionRunner;

import pincode.KeypadAction;

public final class ContactAddOrNavigateAction implements kotlin.jvm.functions.Function0 {
    /**
     * Picks the branch in invoke; any value other than 0 or 1 takes the confirm-dialog branch.
     */
    public final int kind;
    public final Object model;
    public final Object target;
    public final Object state;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // When getCanAddContacts() is false, the target callback does not run. The state
                // flag is set to true instead, which the surrounding UI can observe.
                if (((ContactModel) this.model).getCanAddContacts()) {
                    ((kotlin.jvm.functions.Function0) this.target).invoke();
                } else {
                    ((androidx.compose.runtime.MutableState) this.state).setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 1:
                ((kotlin.jvm.functions.Function1) this.model).invoke((KeypadAction.Numeric) this.target);
                ((A0.a_2) this.state).a(0);
                return Unit.INSTANCE;
            default:
                kotlin.reflect.KProperty<Object>[] delegatedProperties = SettingsFragment.delegatedProperties;
                SettingsFragment settingsFragment = (SettingsFragment) this.target;
                BaseActivity activity = (BaseActivity) this.model;
                DeferredAction deferredAction = new DeferredAction(3, settingsFragment, activity);
                PanelModel panelModel = (PanelModel) this.state;
                // The dialog gets two callbacks: a DeferredAction built from 3, the fragment and
                // the activity, and the magnets ActionRunner (not this package's) built from 3,
                // the fragment and the panel model.
                AlertDialogs.showConfirmDialog(activity, deferredAction, new ActionRunner(3, settingsFragment, panelModel));
                return Unit.INSTANCE;
        }
    }

    /**
     * The parameters map in this order: obj to model, obj2 to target, obj3 to state, and i to
     * kind.
     */
    public ContactAddOrNavigateAction(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.model = obj;
        this.target = obj2;
        this.state = obj3;
    }
}
