/*
 * Lets many activities share one injection body, picked by the variant fixed at construction.
 * inject() runs the injection once per instance, guarded by the injected flag. Each variant casts
 * generatedComponent() to one injector interface and casts this to one concrete activity class. It
 * then hands that activity to the injector. A subclass whose variant does not match its own class
 * fails with a ClassCastException at the activity cast.
 */
package app.handlers;

import app.account.ui.AccountActivityInjector;
import app.account.ui.ChangePasswordActivityInjector;
import app.account.ui.InvoicesActivityInjector;
import app.consent2.DiyInfoInjector;
import app.consent2.LegacyDalsaTroInjector;
import app.consent2.TermsActivityInjector;
import app.consent2.TitledActivity;
import app.locks2.LockSettingsInjector;
import app.panels.PanelListInjector;
import app.scheduled.views.ScheduledAddAdminInjector;
import app.scheduled.views.ScheduledChangeContactInjector;
import app.scheduled.views.ScheduledChangeDateInjector;
import app.ui.listeners.UserDetailsCallback;
import app.wizard.coroutines.ContactsCallback;
import app.wizard.coroutines.DirectionsCallback;
import app.wizard.coroutines.EditContactCallback;
import app.wizard.coroutines.Question1Callback;
import app.wizard.coroutines.Question2Callback;

import com.selvozo.tc.ui.DiyInfoActivity;
import com.selvozo.tc.ui.LegacyDalsaTroActivity;
import com.selvozo.tc.ui.TermsActivity;
import com.selvozo.tc.ui.account.AccountActivity;
import com.selvozo.tc.ui.account.ChangePasswordActivity;
import com.selvozo.tc.ui.account.InvoicesActivity;
import com.selvozo.tc.ui.panels.PanelListActivity;
import com.selvozo.tc.ui.scheduled.ScheduledAddAdmin;
import com.selvozo.tc.ui.scheduled.ScheduledChangeContact;
import com.selvozo.tc.ui.scheduled.ScheduledChangeDate;
import com.selvozo.tc.ui.settings.locks.LockSettingsActivity;
import com.selvozo.tc.ui.settings.evdavo.SmartplugSettingsActivity;
import com.selvozo.tc.ui.settings.evdavo.EvdavoSettingsActivity;
import com.selvozo.tc.ui.settings.users.UserDetailsActivity;
import com.selvozo.tc.ui.wizard.WizardContactsActivity;
import com.selvozo.tc.ui.wizard.WizardDirectionsActivity;
import com.selvozo.tc.ui.wizard.WizardEditContactActivity;
import com.selvozo.tc.ui.wizard.WizardQuestion1Activity;
import com.selvozo.tc.ui.wizard.WizardQuestion2Activity;

/**
 * Shared base for many activities with one inject() body. variant decides both the injector type
 * the result of generatedComponent() is cast to and the concrete activity type this is cast to.
 */
public abstract class ActivityInjector extends TitledActivity {
   /**
    * Set to true before the injector is called, so the injection never runs again for this
    * instance, even if the injector call throws.
    */
   public boolean injected;
   // Selects which activity subclass this instance injects
   public final int variant;

   /**
    * contentLayoutId goes unchanged to TitledActivity. variant is final, so an instance keeps the
    * same injector pairing for its whole life.
    */
   public ActivityInjector(int contentLayoutId, int variant) {
      super(contentLayoutId);
      this.variant = variant;
   }

   @Override
   public final void inject() {
      // Every case follows the same steps: check the flag, set it, cast the component, cast this,
      // call the injector. Only the two types and the injector's method name differ from case to
      // case.
      switch(this.variant) {
      case 0:
         // A second inject() call on the same instance finds injected already true and returns
         // without touching the component.
         if(!this.injected) {
            // The flag is raised before generatedComponent() is cast. A cast failure therefore
            // still leaves the instance marked as injected.
            this.injected = true;
            // Variant 0 expects the component to be a SettingsActivityCallback and calls apply
            // rather than inject.
            SettingsActivityCallback injector = (SettingsActivityCallback)this.generatedComponent();
            SmartplugSettingsActivity activity = (SmartplugSettingsActivity)this;
            injector.apply(activity);
         }
         return;
      case 1:
         if(!this.injected) {
            this.injected = true;
            // Variant 1 expects a SettingsActivityListener and calls accept.
            SettingsActivityListener injector = (SettingsActivityListener)this.generatedComponent();
            EvdavoSettingsActivity activity = (EvdavoSettingsActivity)this;
            injector.accept(activity);
         }
         return;
      case 2:
         if(!this.injected) {
            this.injected = true;
            // Variant 2 expects a UserDetailsCallback and calls showUserDetails.
            UserDetailsCallback injector = (UserDetailsCallback)this.generatedComponent();
            UserDetailsActivity activity = (UserDetailsActivity)this;
            injector.showUserDetails(activity);
         }
         return;
      case 3:
         if(!this.injected) {
            this.injected = true;
            // Variants 3 to 7 use the wizard callbacks, each with its own method (onContacts,
            // onDirections, onEditContact, onQuestion1, onQuestion2).
            ContactsCallback injector = (ContactsCallback)this.generatedComponent();
            WizardContactsActivity activity = (WizardContactsActivity)this;
            injector.onContacts(activity);
         }
         return;
      case 4:
         if(!this.injected) {
            this.injected = true;
            DirectionsCallback injector = (DirectionsCallback)this.generatedComponent();
            WizardDirectionsActivity activity = (WizardDirectionsActivity)this;
            injector.onDirections(activity);
         }
         return;
      case 5:
         if(!this.injected) {
            this.injected = true;
            EditContactCallback injector = (EditContactCallback)this.generatedComponent();
            WizardEditContactActivity activity = (WizardEditContactActivity)this;
            injector.onEditContact(activity);
         }
         return;
      case 6:
         if(!this.injected) {
            this.injected = true;
            Question1Callback injector = (Question1Callback)this.generatedComponent();
            WizardQuestion1Activity activity = (WizardQuestion1Activity)this;
            injector.onQuestion1(activity);
         }
         return;
      case 7:
         if(!this.injected) {
            this.injected = true;
            Question2Callback injector = (Question2Callback)this.generatedComponent();
            WizardQuestion2Activity activity = (WizardQuestion2Activity)this;
            injector.onQuestion2(activity);
         }
         return;
      case 8:
         if(!this.injected) {
            this.injected = true;
            // Variants 8 to 13 and 15 to 17 all call a method named inject on their own injector
            // type.
            DiyInfoInjector injector = (DiyInfoInjector)this.generatedComponent();
            DiyInfoActivity activity = (DiyInfoActivity)this;
            injector.inject(activity);
         }
         return;
      case 9:
         if(!this.injected) {
            this.injected = true;
            LegacyDalsaTroInjector injector = (LegacyDalsaTroInjector)this.generatedComponent();
            LegacyDalsaTroActivity activity = (LegacyDalsaTroActivity)this;
            injector.inject(activity);
         }
         return;
      case 10:
         if(!this.injected) {
            this.injected = true;
            TermsActivityInjector injector = (TermsActivityInjector)this.generatedComponent();
            TermsActivity activity = (TermsActivity)this;
            injector.inject(activity);
         }
         return;
      case 11:
         if(!this.injected) {
            this.injected = true;
            AccountActivityInjector injector = (AccountActivityInjector)this.generatedComponent();
            AccountActivity activity = (AccountActivity)this;
            injector.inject(activity);
         }
         return;
      case 12:
         if(!this.injected) {
            this.injected = true;
            ChangePasswordActivityInjector injector = (ChangePasswordActivityInjector)this.generatedComponent();
            ChangePasswordActivity activity = (ChangePasswordActivity)this;
            injector.inject(activity);
         }
         return;
      case 13:
         if(!this.injected) {
            this.injected = true;
            InvoicesActivityInjector injector = (InvoicesActivityInjector)this.generatedComponent();
            InvoicesActivity activity = (InvoicesActivity)this;
            injector.inject(activity);
         }
         return;
      case 14:
         if(!this.injected) {
            this.injected = true;
            // Variant 14 is the only one that calls injectPanelListActivity.
            PanelListInjector injector = (PanelListInjector)this.generatedComponent();
            PanelListActivity activity = (PanelListActivity)this;
            injector.injectPanelListActivity(activity);
         }
         return;
      case 15:
         if(!this.injected) {
            this.injected = true;
            ScheduledAddAdminInjector injector = (ScheduledAddAdminInjector)this.generatedComponent();
            ScheduledAddAdmin activity = (ScheduledAddAdmin)this;
            injector.inject(activity);
         }
         return;
      case 16:
         if(!this.injected) {
            this.injected = true;
            ScheduledChangeContactInjector injector = (ScheduledChangeContactInjector)this.generatedComponent();
            ScheduledChangeContact activity = (ScheduledChangeContact)this;
            injector.inject(activity);
         }
         return;
      case 17:
         if(!this.injected) {
            this.injected = true;
            ScheduledChangeDateInjector injector = (ScheduledChangeDateInjector)this.generatedComponent();
            ScheduledChangeDate activity = (ScheduledChangeDate)this;
            injector.inject(activity);
         }
         return;
      // Any variant outside 0 to 17 lands here, including negative values. For example, variant 18
      // or -1 injects as LockSettingsActivity through LockSettingsInjector.
      default:
         if(!this.injected) {
            this.injected = true;
            LockSettingsInjector injector = (LockSettingsInjector)this.generatedComponent();
            LockSettingsActivity activity = (LockSettingsActivity)this;
            injector.inject(activity);
         }
         return;
      }
   }
}
