/*
 * Turns a layout's inflated root view into that layout's generated binding object, and turns a
 * layout tag string back into a layout resource id. Two tables, filled in static initializers,
 * drive this work. layoutIdToLocalId maps 66 R.layout ids to the local ids 1 to 66, and
 * LayoutTags.layoutTagToId maps 66 tags of the form "layout/<name>_0" to those same R.layout ids.
 * getDataBinder converts the layout id to its local id and switches on it. It compares the root
 * view's tag with the tag that case expects, then builds that case's binding class from the
 * component and the view. collectDependencies returns five more mappers, and convertBrIdToString
 * resolves only id 0.
 */
package com.selvozo.tc;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.binding.AlarmSystemsBinding;
import app.ui.binding.ChangePasswordBinding;
import app.ui.binding.UsersSettingsBinding;
import app.ui.binding.DirectionsBinding;
import app.ui.binding.ContentBinding;
import app.ui.binding.PanelCodeBinding;
import app.ui.binding.GetRightBinding;
import app.ui.binding.HistoryBinding;
import app.ui.binding.CameraActivationBinding;
import app.ui.binding.DragListsBinding;
import app.ui.binding.OnboardingBinding;
import app.ui.binding.KeypadBinding;
import app.ui.binding.DirectionsBinding2;
import app.ui.binding.LoadingBinding;
import app.ui.binding.LockSettingsBinding;
import app.ui.binding.ActivatingAlarmBinding;
import app.ui.binding.LanguageBinding;
import app.ui.binding.AnnexBinding;
import app.ui.binding.NotificationSettingsBinding;
import app.ui.binding.LogoutBinding;
import app.ui.binding.BrameNiaBinding;
import app.ui.binding.SetupStepBinding;
import app.ui.binding.ConfirmationBinding;
import app.ui.binding.ProductsBinding;
import app.ui.binding.AddTimerBinding;
import app.ui.binding.InstallInfoBinding;
import app.ui.binding.PasswordBinding;
import app.ui.binding.WeekdaysBinding;
import app.ui.binding.AccountBinding;
import app.ui.binding.ButtonInputBinding;
import app.ui.binding.ItemListBinding;
import app.ui.binding.ChangePasswordBinding;
import app.ui.binding.ImageButtonBinding;
import app.ui.binding.AdministratorDetailsBinding;
import app.ui.binding.CameraBinding;
import app.ui.binding.AddAdminBinding;
import app.ui.binding.AvailableNetworksBinding;
import app.ui.binding.OrderReviewBinding;
import app.ui.binding.SignupStep1Binding;
import app.ui.binding.PasswordConnectBinding;
import app.ui.binding.MonthlyCostBinding;
import app.ui.binding.InstallationPriceBinding;
import app.ui.binding.ImageDialogBinding;
import app.ui.binding.VideoControlDialogBinding;
import app.ui.binding.ConstraintScreenBinding;
import app.ui.binding.AddAdminBinding2;
import app.ui.binding.AccountRemoveBinding;
import app.ui.binding.AccountRemoveSuccessBinding;
import app.ui.binding.AddContactBinding;
import app.ui.binding.ContactDetailsBinding;
import app.ui.binding.CameraSetupBinding;
import app.ui.binding.TimeslotsBinding;
import app.ui.binding.DragListBinding;
import app.ui.binding.ResetPasswordBinding;
import app.ui.binding.InstallationDateBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selvozo.commons.views.Loader;
import com.selvozo.tc.ui.controls.ItemList;
import com.selvozo.tc.ui.controls.Slider;
import com.selvozo.tc.ui.controls.TitleBar;
import com.selvozo.tc.ui.home.TopBar;
import com.selvozo.ui.view.AlarmStatusIcon;
import com.selvozo.tc.ui.panel.ProductLists;
import com.selvozo.tc.ui.panel.products.ProductPanel;
import com.selvozo.ui.widget.CustomArcButton;
import com.woxthebox.draglistview.DragListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no instance state. Both tables are static and are filled once, when the class loads. Every
 * instance shares them, and the methods in this class only read them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These are the local ids that getDataBinder switches on. They start at 1 so that 0 can mean
   * "not from this module", because SparseIntArray.get returns 0 for a missing key. The static
   * block below writes the same numbers as literals, not through these names. If a constant is
   * renumbered and its put line is left alone, that layout reaches a different case or no case.
   */
  private static final int LAYOUT_ACCOUNT = 1;
  private static final int LAYOUT_ACCOUNTCHANGEPASSWORD = 2;
  private static final int LAYOUT_ACTIVITYTERMS = 3;
  private static final int LAYOUT_COMPONENTS = 4;
  private static final int LAYOUT_COMPONENTSEXTRAITEM = 5;
  private static final int LAYOUT_COMPONENTSKITITEM = 6;
  private static final int LAYOUT_CONTENTARCVIDEOCONSENTDIALOG = 7;
  private static final int LAYOUT_CONTENTVIEWMESSAGE = 8;
  private static final int LAYOUT_DELETEMYACCOUNTFAILED = 9;
  private static final int LAYOUT_DELETEMYACCOUNTSUCCESSFUL = 10;
  private static final int LAYOUT_DIYINFO = 11;
  private static final int LAYOUT_FORGOTPASSWORD = 12;
  private static final int LAYOUT_FRAGMENTHELPCENTER = 13;
  private static final int LAYOUT_FRAGMENTMESSAGE = 14;
  private static final int LAYOUT_FRAGMENTPANEL = 15;
  private static final int LAYOUT_HISTORY = 16;
  private static final int LAYOUT_LEGACYCODEPANELFRAGMENT = 17;
  private static final int LAYOUT_LOADERLONGRUNNING = 18;
  private static final int LAYOUT_PANELACTIVATE = 19;
  private static final int LAYOUT_PANELACTIVE = 20;
  private static final int LAYOUT_PANELERROR = 21;
  private static final int LAYOUT_PANELLIST = 22;
  private static final int LAYOUT_PANELPRODUCTLISTS = 23;
  private static final int LAYOUT_PANELSCHEDULED = 24;
  private static final int LAYOUT_PANELWORKING = 25;
  private static final int LAYOUT_PASSWORD = 26;
  private static final int LAYOUT_PASSWORDDIALOGFORACCOUNT = 27;
  private static final int LAYOUT_PHOTOSHOW = 28;
  private static final int LAYOUT_PHOTOTAKE = 29;
  private static final int LAYOUT_REGISTRATIONSTEP1 = 30;
  private static final int LAYOUT_REGISTRATIONSTEP2 = 31;
  private static final int LAYOUT_REGISTRATIONSTEP3 = 32;
  private static final int LAYOUT_REGISTRATIONSTEP4 = 33;
  private static final int LAYOUT_SCHEDULEDADDADMIN = 34;
  private static final int LAYOUT_SCHEDULEDCHANGECONTACT = 35;
  private static final int LAYOUT_SCHEDULEDCHANGEDATE = 36;
  private static final int LAYOUT_SCHEDULEDCHANGEDATECALL = 37;
  private static final int LAYOUT_SETTINGS = 38;
  private static final int LAYOUT_SETTINGSCODES = 39;
  private static final int LAYOUT_SETTINGSCODESEDIT = 40;
  private static final int LAYOUT_SETTINGSCONTACTS = 41;
  private static final int LAYOUT_SETTINGSDIRECTIONS = 42;
  private static final int LAYOUT_SETTINGSLOCK = 43;
  private static final int LAYOUT_SETTINGSLOCKS = 44;
  private static final int LAYOUT_SETTINGSNOTIFICATIONS = 45;
  private static final int LAYOUT_SETTINGSPANEL = 46;
  private static final int LAYOUT_SETTINGSSECURITYQUESTION1 = 47;
  private static final int LAYOUT_SETTINGSSECURITYQUESTION2 = 48;
  private static final int LAYOUT_SETTINGSSMARTPLUG = 49;
  private static final int LAYOUT_SETTINGSSMARTPLUGTIMEREDIT = 50;
  private static final int LAYOUT_SETTINGSSMARTPLUGTIMERITEM = 51;
  /**
   * 52 is the value the table below gives R.layout.settings_evdavo, not a smartplug layout.
   * getDataBinder has no case for 52.
   */
  private static final int LAYOUT_SETTINGSSMARTPLUGS = 52;
  private static final int LAYOUT_SETTINGSUSERS = 53;
  private static final int LAYOUT_SETTINGSUSERSDETAILS = 54;
  private static final int LAYOUT_SETTINGSWIFI = 55;
  private static final int LAYOUT_SETTINGSWIFICONNECT = 56;
  private static final int LAYOUT_TITLEBAR = 57;
  private static final int LAYOUT_VERIFYPIN = 58;
  private static final int LAYOUT_VIDEOCONSENTSETTINGSFRAGMENT = 59;
  private static final int LAYOUT_WIZARDCONTACTEDIT = 60;
  private static final int LAYOUT_WIZARDCONTACTS = 61;
  private static final int LAYOUT_WIZARDCONTACTSINFO = 62;
  private static final int LAYOUT_WIZARDDIRECTIONS = 63;
  private static final int LAYOUT_WIZARDSECURITYQUESTION1 = 64;
  private static final int LAYOUT_WIZARDSECURITYQUESTION2 = 65;
  /**
   * 66 is both the highest local id and the number of entries in each of the two tables.
   */
  private static final int LAYOUT_WIZARDSTART = 66;

  /**
   * Keyed by R.layout id, valued by local id. The final modifier fixes the reference only; the
   * contents can still change.
   */
  public static final SparseIntArray layoutIdToLocalId;
  static {
    // The capacity of 66 matches the number of puts below, so the sparse array need not grow while
    // the block runs.
    layoutIdToLocalId = new SparseIntArray(66);
    // Each value must equal the LAYOUT_ constant of the same layout, because the switch in
    // getDataBinder reads these values back under those names.
    layoutIdToLocalId.put(R.layout.account, 1);
    layoutIdToLocalId.put(R.layout.account_change_password, 2);
    layoutIdToLocalId.put(R.layout.activity_terms, 3);
    layoutIdToLocalId.put(R.layout.components, 4);
    layoutIdToLocalId.put(R.layout.components_extra_item, 5);
    layoutIdToLocalId.put(R.layout.components_kit_item, 6);
    layoutIdToLocalId.put(R.layout.content_arc_video_consent_dialog, 7);
    layoutIdToLocalId.put(R.layout.content_view_message, 8);
    // Layouts 9 and 10 are in the table but have no case in getDataBinder. The lookup succeeds and
    // the tag check runs, but the switch matches nothing and the method returns null.
    layoutIdToLocalId.put(R.layout.delete_my_account_failed, 9);
    layoutIdToLocalId.put(R.layout.delete_my_account_successful, 10);
    layoutIdToLocalId.put(R.layout.diy_info, 11);
    layoutIdToLocalId.put(R.layout.forgot_password, 12);
    layoutIdToLocalId.put(R.layout.fragment_help_center, 13);
    layoutIdToLocalId.put(R.layout.fragment_message, 14);
    layoutIdToLocalId.put(R.layout.fragment_panel, 15);
    // Worked case: getDataBinder(c, root, R.layout.history) gets 16 from this entry and reaches
    // case LAYOUT_HISTORY. If root is tagged "layout/history_0", it returns a new HistoryBinding.
    // Any other non-null tag throws IllegalArgumentException.
    layoutIdToLocalId.put(R.layout.history, 16);
    layoutIdToLocalId.put(R.layout.legacy_code_panel_fragment, 17);
    layoutIdToLocalId.put(R.layout.loader_long_running, 18);
    layoutIdToLocalId.put(R.layout.panel_activate, 19);
    layoutIdToLocalId.put(R.layout.panel_active, 20);
    layoutIdToLocalId.put(R.layout.panel_error, 21);
    layoutIdToLocalId.put(R.layout.panel_list, 22);
    layoutIdToLocalId.put(R.layout.panel_product_lists, 23);
    layoutIdToLocalId.put(R.layout.panel_scheduled, 24);
    layoutIdToLocalId.put(R.layout.panel_working, 25);
    layoutIdToLocalId.put(R.layout.password, 26);
    layoutIdToLocalId.put(R.layout.password_dialog_for_account, 27);
    layoutIdToLocalId.put(R.layout.photo_show, 28);
    layoutIdToLocalId.put(R.layout.photo_take, 29);
    layoutIdToLocalId.put(R.layout.registration_step1, 30);
    layoutIdToLocalId.put(R.layout.registration_step2, 31);
    layoutIdToLocalId.put(R.layout.registration_step3, 32);
    layoutIdToLocalId.put(R.layout.registration_step4, 33);
    layoutIdToLocalId.put(R.layout.scheduled_add_admin, 34);
    layoutIdToLocalId.put(R.layout.scheduled_change_contact, 35);
    layoutIdToLocalId.put(R.layout.scheduled_change_date, 36);
    layoutIdToLocalId.put(R.layout.scheduled_change_date_call, 37);
    layoutIdToLocalId.put(R.layout.settings, 38);
    layoutIdToLocalId.put(R.layout.settings_codes, 39);
    layoutIdToLocalId.put(R.layout.settings_codes_edit, 40);
    layoutIdToLocalId.put(R.layout.settings_contacts, 41);
    layoutIdToLocalId.put(R.layout.settings_directions, 42);
    layoutIdToLocalId.put(R.layout.settings_lock, 43);
    layoutIdToLocalId.put(R.layout.settings_locks, 44);
    layoutIdToLocalId.put(R.layout.settings_notifications, 45);
    layoutIdToLocalId.put(R.layout.settings_panel, 46);
    layoutIdToLocalId.put(R.layout.settings_security_question1, 47);
    layoutIdToLocalId.put(R.layout.settings_security_question2, 48);
    layoutIdToLocalId.put(R.layout.settings_smartplug, 49);
    layoutIdToLocalId.put(R.layout.settings_smartplug_timer_edit, 50);
    layoutIdToLocalId.put(R.layout.settings_smartplug_timer_item, 51);
    // This layout's local id, 52, has no case in either getDataBinder overload, so binding it
    // through this mapper yields null.
    layoutIdToLocalId.put(R.layout.settings_evdavo, 52);
    layoutIdToLocalId.put(R.layout.settings_users, 53);
    layoutIdToLocalId.put(R.layout.settings_users_details, 54);
    layoutIdToLocalId.put(R.layout.settings_wifi, 55);
    layoutIdToLocalId.put(R.layout.settings_wifi_connect, 56);
    layoutIdToLocalId.put(R.layout.title_bar, 57);
    layoutIdToLocalId.put(R.layout.verify_pin, 58);
    layoutIdToLocalId.put(R.layout.video_consent_settings_fragment, 59);
    layoutIdToLocalId.put(R.layout.wizard_contact_edit, 60);
    layoutIdToLocalId.put(R.layout.wizard_contacts, 61);
    layoutIdToLocalId.put(R.layout.wizard_contacts_info, 62);
    layoutIdToLocalId.put(R.layout.wizard_directions, 63);
    layoutIdToLocalId.put(R.layout.wizard_security_question1, 64);
    layoutIdToLocalId.put(R.layout.wizard_security_question2, 65);
    layoutIdToLocalId.put(R.layout.wizard_start, 66);
  }
  /**
   * Declared final, like getDataBinder and getLayoutId, so a subclass cannot replace the
   * dependency list.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list and new mapper instances. The capacity of 5 matches the five
    // adds, and the list order is the order of the adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.selvozo.chatbot.DataBinderMapperImpl());
    result.add(new com.selvozo.commons.views.DataBinderMapperImpl());
    result.add(new com.selvozo.ui.DataBinderMapperImpl());
    result.add(new com.selvozo.utils.android.views.DataBinderMapperImpl());
    return result;
  }
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // A layout id missing from the table gives 0 here. The > 0 test then skips the tag check and
    // the switch, so an unknown layout returns null instead of throwing.
    int localizedLayoutId = layoutIdToLocalId.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once from the root and then compared, as a whole string, with the one tag
      // the matching case expects.
      final Object tag = view.getTag();
      // A mapped layout whose root has no tag throws RuntimeException before the switch runs. This
      // also happens for mapped ids that have no case, such as 9, which would otherwise have
      // returned null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a binding or throws, so no case falls through into the next, and
      // the order of the cases in the source has no effect. Local ids 9, 10, 13, 14, 15, 17, 27,
      // 28, 29, 32, 50 and 52 have no case; they leave the switch and reach return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACCOUNT: {
          // The literal is the receiver of equals. A tag that is not a String, or that differs in
          // any character such as a "_1" suffix, fails the match and reaches the throw, whose
          // message includes the tag's toString.
          if ("layout/account_0".equals(tag)) {
            return new AccountBinding(component, view);
          }
          // A known layout with the wrong tag is an error here, while an unknown layout id is a
          // plain null result.
          throw new IllegalArgumentException("The tag for account is invalid. Received: " + tag);
        }
        // The TC terms screen (TermsActivity) binds through TermsBinding's implementation, as the kept-out case does
        case  LAYOUT_ACTIVITYTERMS: {
          if ("layout/activity_terms_0".equals(tag)) {
            // Each case pairs one tag with one binding class, and the two names need not match.
            // Local id 3 yields a CameraActivationBinding, and local id 4 yields an
            // OrderReviewBinding.
            return new CameraActivationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTS: {
          if ("layout/components_0".equals(tag)) {
            return new OrderReviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for components is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTSEXTRAITEM: {
          if ("layout/components_extra_item_0".equals(tag)) {
            return new MonthlyCostBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for components_extra_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTSKITITEM: {
          if ("layout/components_kit_item_0".equals(tag)) {
            return new InstallationPriceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for components_kit_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTARCVIDEOCONSENTDIALOG: {
          if ("layout/content_arc_video_consent_dialog_0".equals(tag)) {
            return new VideoControlDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for content_arc_video_consent_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTVIEWMESSAGE: {
          if ("layout/content_view_message_0".equals(tag)) {
            // Only this case wraps the single root in a one-element array, because
            // ConstraintScreenBinding is built from a View array here. The multi-view overload
            // passes its whole array to the same constructor.
            return new ConstraintScreenBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for content_view_message is invalid. Received: " + tag);
        }
        case  LAYOUT_DIYINFO: {
          if ("layout/diy_info_0".equals(tag)) {
            return new CameraSetupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for diy_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FORGOTPASSWORD: {
          if ("layout/forgot_password_0".equals(tag)) {
            return new ResetPasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_HISTORY: {
          if ("layout/history_0".equals(tag)) {
            return new HistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for history is invalid. Received: " + tag);
        }
        case  LAYOUT_PANELACTIVE: {
          if ("layout/panel_active_0".equals(tag)) {
            return new AnnexBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for panel_active is invalid. Received: " + tag);
        }
        case  LAYOUT_PANELPRODUCTLISTS: {
          if ("layout/panel_product_lists_0".equals(tag)) {
            return new ProductsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for panel_product_lists is invalid. Received: " + tag);
        }
        case  LAYOUT_PANELSCHEDULED: {
          if ("layout/panel_scheduled_0".equals(tag)) {
            return new InstallInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for panel_scheduled is invalid. Received: " + tag);
        }
        case  LAYOUT_PASSWORD: {
          if ("layout/password_0".equals(tag)) {
            return new PasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for password is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTRATIONSTEP1: {
          if ("layout/registration_step1_0".equals(tag)) {
            return new SignupStep1Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for registration_step1 is invalid. Received: " + tag);
        }
        // The registration's one-time code step (registration_step2) binds through OneTimeCodeBinding's own constructor
        case  LAYOUT_REGISTRATIONSTEP2: {
          if ("layout/registration_step2_0".equals(tag)) {
            // Written with its full package name because no import names OneTimeCodeBinding. It is
            // still the same (component, view) call that the other cases make.
            return new app.ui.binding.OneTimeCodeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for registration_step2 is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHEDULEDADDADMIN: {
          if ("layout/scheduled_add_admin_0".equals(tag)) {
            // Local id 34 builds AddAdminBinding2, while local id 54 (settings_users_details)
            // builds AddAdminBinding. These are two distinct classes.
            return new AddAdminBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for scheduled_add_admin is invalid. Received: " + tag);
        }
        // The property contact's layout, mapped again through its binding's own (component, root) constructor
        case  LAYOUT_SCHEDULEDCHANGECONTACT: {
          if ("layout/scheduled_change_contact_0".equals(tag)) {
            return new AddContactBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scheduled_change_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHEDULEDCHANGEDATE: {
          if ("layout/scheduled_change_date_0".equals(tag)) {
            return new TimeslotsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scheduled_change_date is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHEDULEDCHANGEDATECALL: {
          if ("layout/scheduled_change_date_call_0".equals(tag)) {
            return new InstallationDateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scheduled_change_date_call is invalid. Received: " + tag);
        }
        // The sign-up's last step (registration_step4) binds through ThankYouBinding's own constructor
        case  LAYOUT_REGISTRATIONSTEP4: {
          if ("layout/registration_step4_0".equals(tag)) {
            return new app.ui.binding.ThankYouBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for registration_step4 is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGS: {
          if ("layout/settings_0".equals(tag)) {
            return new UsersSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for settings is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSLOCK: {
          if ("layout/settings_lock_0".equals(tag)) {
            return new LockSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_lock is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSLOCKS: {
          if ("layout/settings_locks_0".equals(tag)) {
            // settings_locks builds a LanguageBinding, while settings_lock, the case just above,
            // builds a LockSettingsBinding.
            return new LanguageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_locks is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSNOTIFICATIONS: {
          if ("layout/settings_notifications_0".equals(tag)) {
            return new NotificationSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSPANEL: {
          if ("layout/settings_panel_0".equals(tag)) {
            return new BrameNiaBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSSECURITYQUESTION2: {
          if ("layout/settings_security_question2_0".equals(tag)) {
            return new ConfirmationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_security_question2 is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSSMARTPLUG: {
          if ("layout/settings_smartplug_0".equals(tag)) {
            return new AddTimerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_smartplug is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSSMARTPLUGTIMERITEM: {
          if ("layout/settings_smartplug_timer_item_0".equals(tag)) {
            return new WeekdaysBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_smartplug_timer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSUSERS: {
          if ("layout/settings_users_0".equals(tag)) {
            return new AdministratorDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_users is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSUSERSDETAILS: {
          if ("layout/settings_users_details_0".equals(tag)) {
            return new AddAdminBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_users_details is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEBAR: {
          if ("layout/title_bar_0".equals(tag)) {
            return new ImageDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for title_bar is invalid. Received: " + tag);
        }
        // The TC security question screen from the settings home's security question row
        case  LAYOUT_SETTINGSSECURITYQUESTION1: {
          if ("layout/settings_security_question1_0".equals(tag)) {
            // SetupStepBinding is also imported. The full name and the short name refer to the
            // same class.
            return new app.ui.binding.SetupStepBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_security_question1 is invalid. Received: " + tag);
        }
        // The TC video privacy screen (DalsaTroSettingsFragment) from the settings home's video privacy row
        case  LAYOUT_VIDEOCONSENTSETTINGSFRAGMENT: {
          if ("layout/video_consent_settings_fragment_0".equals(tag)) {
            // VideoControlSettingsBinding is not imported, so it is named in full.
            // content_arc_video_consent_dialog (local id 7) uses the separate, imported
            // VideoControlDialogBinding.
            return new app.ui.binding.VideoControlSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for video_consent_settings_fragment is invalid. Received: " + tag);
        }
        // The TC contact persons from the settings home's contact persons row, through the binding's own
        // (component, root) constructor
        case  LAYOUT_SETTINGSCONTACTS: {
          if ("layout/settings_contacts_0".equals(tag)) {
            // The component is cast to com.selvozo.util.binding.BindingComponent before the
            // constructor runs. A component of any other type throws ClassCastException here,
            // after the tag has already matched, while a null component passes the cast. The same
            // cast appears in the wizard_start, wizard_security_question2, settings_codes and
            // settings_codes_edit cases.
            return new app.ui.binding.DragListsBinding((com.selvozo.util.binding.BindingComponent) component, view);
          }
          throw new IllegalArgumentException("The tag for settings_contacts is invalid. Received: " + tag);
        }
        // The TC directions screen from the settings home's directions row, through the binding its fragment binds
        case  LAYOUT_SETTINGSDIRECTIONS: {
          if ("layout/settings_directions_0".equals(tag)) {
            // This class comes from the com.selvozo.databinding package, not from app.ui.binding
            // like most cases. Only panel_activate shares that package, and verify_pin uses
            // com.selvozo.tc.databinding.
            return new com.selvozo.databinding.SettingsDirectionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_directions is invalid. Received: " + tag);
        }
        // The TC Wi-Fi screen and its connect dialog, mapped again through their bindings' (component, root)
        // constructors
        case  LAYOUT_SETTINGSWIFI: {
          if ("layout/settings_wifi_0".equals(tag)) {
            return new AvailableNetworksBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_wifi is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSWIFICONNECT: {
          if ("layout/settings_wifi_connect_0".equals(tag)) {
            return new PasswordConnectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_wifi_connect is invalid. Received: " + tag);
        }
        case  LAYOUT_WIZARDCONTACTEDIT: {
          if ("layout/wizard_contact_edit_0".equals(tag)) {
            return new ContactDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wizard_contact_edit is invalid. Received: " + tag);
        }
        // The TC panel list (PanelListActivity) and the activation screen (ActivatePanelFragment, which binds
        // com.selvozo.databinding.PanelActivateBinding: its binding's own (component, root) constructor)
        case  LAYOUT_PANELLIST: {
          if ("layout/panel_list_0".equals(tag)) {
            return new AlarmSystemsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for panel_list is invalid. Received: " + tag);
        }
        case  LAYOUT_PANELACTIVATE: {
          if ("layout/panel_activate_0".equals(tag)) {
            // Shares the com.selvozo.databinding package with settings_directions. The other cases
            // in this group build classes from app.ui.binding.
            return new com.selvozo.databinding.PanelActivateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for panel_activate is invalid. Received: " + tag);
        }
        // The TC change of password (ChangePasswordActivity) behind the SMS code (VerifyPin, whose binding
        // com.selvozo.tc.databinding.VerifyPinBinding has its own (component, root) constructor)
        case  LAYOUT_ACCOUNTCHANGEPASSWORD: {
          if ("layout/account_change_password_0".equals(tag)) {
            // ChangePasswordBinding is imported twice at the top of the file. Both imports name
            // the same type, so this short name resolves to that single class.
            return new ChangePasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for account_change_password is invalid. Received: " + tag);
        }
        // The TC home's working panel and the TC setup wizard, mapped again through their bindings'
        // own (component, root) constructors
        case  LAYOUT_PANELWORKING: {
          if ("layout/panel_working_0".equals(tag)) {
            // Named in full because no import covers InstallationStatusBinding.
            return new app.ui.binding.InstallationStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for panel_working is invalid. Received: " + tag);
        }
        case  LAYOUT_WIZARDSTART: {
          if ("layout/wizard_start_0".equals(tag)) {
            // Same BindingComponent cast as in settings_contacts. Passing a component of another
            // type fails here even though the tag is right.
            return new OnboardingBinding((com.selvozo.util.binding.BindingComponent) component, view);
          }
          throw new IllegalArgumentException("The tag for wizard_start is invalid. Received: " + tag);
        }
        case  LAYOUT_WIZARDDIRECTIONS: {
          if ("layout/wizard_directions_0".equals(tag)) {
            return new DirectionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wizard_directions is invalid. Received: " + tag);
        }
        case  LAYOUT_WIZARDSECURITYQUESTION1: {
          if ("layout/wizard_security_question1_0".equals(tag)) {
            // FormStepBinding is named in full. wizard_security_question1 and
            // settings_security_question1 build different classes, FormStepBinding and
            // SetupStepBinding.
            return new app.ui.binding.FormStepBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wizard_security_question1 is invalid. Received: " + tag);
        }
        case  LAYOUT_WIZARDSECURITYQUESTION2: {
          if ("layout/wizard_security_question2_0".equals(tag)) {
            // Casts the component to BindingComponent before construction. If the cast fails, no
            // binding is returned for a correctly tagged root.
            return new GetRightBinding((com.selvozo.util.binding.BindingComponent) component, view);
          }
          throw new IllegalArgumentException("The tag for wizard_security_question2 is invalid. Received: " + tag);
        }
        case  LAYOUT_WIZARDCONTACTSINFO: {
          if ("layout/wizard_contacts_info_0".equals(tag)) {
            // Named in full because no import covers NextButtonBinding.
            return new app.ui.binding.NextButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wizard_contacts_info is invalid. Received: " + tag);
        }
        case  LAYOUT_WIZARDCONTACTS: {
          if ("layout/wizard_contacts_0".equals(tag)) {
            // wizard_contacts builds DragListBinding, while settings_contacts builds the separate
            // DragListsBinding, which also takes the cast component.
            return new DragListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wizard_contacts is invalid. Received: " + tag);
        }
        // The TC panel codes (DalmeVikFragment), the code form (EditPanelCodeActivity) and the long-running
        // loader (LoaderLongRunningActivity), mapped again through their bindings' own (component, root) constructors
        case  LAYOUT_SETTINGSCODES: {
          if ("layout/settings_codes_0".equals(tag)) {
            // UsersDetailBinding is reached only through its full name and the BindingComponent
            // cast. A component of another type throws ClassCastException after the tag check.
            return new app.ui.binding.UsersDetailBinding((com.selvozo.util.binding.BindingComponent) component, view);
          }
          throw new IllegalArgumentException("The tag for settings_codes is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSCODESEDIT: {
          if ("layout/settings_codes_edit_0".equals(tag)) {
            // Same cast as settings_codes. PanelCodeBinding is imported, so the short name is used
            // here.
            return new PanelCodeBinding((com.selvozo.util.binding.BindingComponent) component, view);
          }
          throw new IllegalArgumentException("The tag for settings_codes_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADERLONGRUNNING: {
          if ("layout/loader_long_running_0".equals(tag)) {
            // The full name here and the imported LoadingBinding refer to the same class.
            return new app.ui.binding.LoadingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for loader_long_running is invalid. Received: " + tag);
        }
        // The code check (VerifyPin) that the wizard's steps ask for before they read or save
        case  LAYOUT_VERIFYPIN: {
          if ("layout/verify_pin_0".equals(tag)) {
            // Comes from com.selvozo.tc.databinding. This is the only case whose class sits under
            // this module's own package.
            return new com.selvozo.tc.databinding.VerifyPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for verify_pin is invalid. Received: " + tag);
        }
        // The TC home's error screen (ErrorPanelFragment, shown when the panel list can't be loaded), mapped
        // again through its binding's own (component, root) constructor
        case  LAYOUT_PANELERROR: {
          if ("layout/panel_error_0".equals(tag)) {
            // Local id 21 builds a LogoutBinding. This is the last case in the source, but, as
            // with the others, its position has no effect on dispatch.
            return new LogoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for panel_error is invalid. Received: " + tag);
        }
      }
    }
    // Reached for a layout id not in the table and for a mapped id that has no case. In both, the
    // caller gets null, not an exception.
    return null;
  }
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // An empty array returns null before views[0] is read; without this check, that read would
    // throw ArrayIndexOutOfBoundsException. A null array still throws NullPointerException at
    // views.length.
    if(views.length == 0) {
      return null;
    }
    // Same lookup and tag rules as the single-view overload, but only views[0]'s tag is checked,
    // and only local id 8 has a case. Every other mapped id, such as 16 for history, returns null
    // from this overload even with a correct tag.
    int localizedLayoutId = layoutIdToLocalId.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Tags on views[1] and later are neither checked nor
      // required.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CONTENTVIEWMESSAGE: {
          if ("layout/content_view_message_0".equals(tag)) {
            // Passes the caller's array, not a copy made here. The single-view path builds a new
            // one-element array for the same constructor.
            return new ConstraintScreenBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for content_view_message is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }
  /**
   * The TC layouts bind no variables: the module's BR names only _all.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Example: 0 gives "_all", and any other id, such as 1 or -1, gives null.
    return localId == 0 ? "_all" : null;
  }
  @Override
  public final int getLayoutId(String tag) {
    // Returns 0 for a null tag without consulting the map. A tag that is not in the map also gives
    // 0, so a caller cannot tell the two cases apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTags.layoutTagToId.get(tag);
    // The null check guards the unboxing, because calling intValue on a missing entry would throw
    // NullPointerException. Example: "layout/history_0" returns R.layout.history, while
    // "layout/history_1" returns 0.
    return tmpVal != null ? tmpVal.intValue() : 0;
  }
  /**
   * Nested so that its map is built only when LayoutTags is first used. In this file, that is the
   * first getLayoutId call, not when the outer class loads.
   */
  public static final class LayoutTags {
    public static final HashMap<String, Integer> layoutTagToId;
    static {
      // With the default load factor of 0.75, an initial capacity of 66 becomes 128 buckets with a
      // resize threshold of 96. The 66 puts below therefore never trigger a rehash.
      layoutTagToId = new HashMap<String, Integer>(66);
      // Keys are the same strings that getDataBinder compares root tags against. Each value is the
      // R.layout id that layoutIdToLocalId is keyed on, so a tag can become an id here and that id
      // a local id in the other table. com.selvozo.tc.R is the class that the bare R names above,
      // since this file is in that package.
      layoutTagToId.put("layout/account_0", com.selvozo.tc.R.layout.account);
      layoutTagToId.put("layout/account_change_password_0", com.selvozo.tc.R.layout.account_change_password);
      layoutTagToId.put("layout/activity_terms_0", com.selvozo.tc.R.layout.activity_terms);
      layoutTagToId.put("layout/components_0", com.selvozo.tc.R.layout.components);
      layoutTagToId.put("layout/components_extra_item_0", com.selvozo.tc.R.layout.components_extra_item);
      layoutTagToId.put("layout/components_kit_item_0", com.selvozo.tc.R.layout.components_kit_item);
      layoutTagToId.put("layout/content_arc_video_consent_dialog_0", com.selvozo.tc.R.layout.content_arc_video_consent_dialog);
      layoutTagToId.put("layout/content_view_message_0", com.selvozo.tc.R.layout.content_view_message);
      layoutTagToId.put("layout/delete_my_account_failed_0", com.selvozo.tc.R.layout.delete_my_account_failed);
      layoutTagToId.put("layout/delete_my_account_successful_0", com.selvozo.tc.R.layout.delete_my_account_successful);
      layoutTagToId.put("layout/diy_info_0", com.selvozo.tc.R.layout.diy_info);
      layoutTagToId.put("layout/forgot_password_0", com.selvozo.tc.R.layout.forgot_password);
      layoutTagToId.put("layout/fragment_help_center_0", com.selvozo.tc.R.layout.fragment_help_center);
      layoutTagToId.put("layout/fragment_message_0", com.selvozo.tc.R.layout.fragment_message);
      layoutTagToId.put("layout/fragment_panel_0", com.selvozo.tc.R.layout.fragment_panel);
      layoutTagToId.put("layout/history_0", com.selvozo.tc.R.layout.history);
      layoutTagToId.put("layout/legacy_code_panel_fragment_0", com.selvozo.tc.R.layout.legacy_code_panel_fragment);
      layoutTagToId.put("layout/loader_long_running_0", com.selvozo.tc.R.layout.loader_long_running);
      layoutTagToId.put("layout/panel_activate_0", com.selvozo.tc.R.layout.panel_activate);
      layoutTagToId.put("layout/panel_active_0", com.selvozo.tc.R.layout.panel_active);
      layoutTagToId.put("layout/panel_error_0", com.selvozo.tc.R.layout.panel_error);
      layoutTagToId.put("layout/panel_list_0", com.selvozo.tc.R.layout.panel_list);
      layoutTagToId.put("layout/panel_product_lists_0", com.selvozo.tc.R.layout.panel_product_lists);
      layoutTagToId.put("layout/panel_scheduled_0", com.selvozo.tc.R.layout.panel_scheduled);
      layoutTagToId.put("layout/panel_working_0", com.selvozo.tc.R.layout.panel_working);
      layoutTagToId.put("layout/password_0", com.selvozo.tc.R.layout.password);
      layoutTagToId.put("layout/password_dialog_for_account_0", com.selvozo.tc.R.layout.password_dialog_for_account);
      layoutTagToId.put("layout/photo_show_0", com.selvozo.tc.R.layout.photo_show);
      layoutTagToId.put("layout/photo_take_0", com.selvozo.tc.R.layout.photo_take);
      layoutTagToId.put("layout/registration_step1_0", com.selvozo.tc.R.layout.registration_step1);
      layoutTagToId.put("layout/registration_step2_0", com.selvozo.tc.R.layout.registration_step2);
      layoutTagToId.put("layout/registration_step3_0", com.selvozo.tc.R.layout.registration_step3);
      layoutTagToId.put("layout/registration_step4_0", com.selvozo.tc.R.layout.registration_step4);
      layoutTagToId.put("layout/scheduled_add_admin_0", com.selvozo.tc.R.layout.scheduled_add_admin);
      layoutTagToId.put("layout/scheduled_change_contact_0", com.selvozo.tc.R.layout.scheduled_change_contact);
      layoutTagToId.put("layout/scheduled_change_date_0", com.selvozo.tc.R.layout.scheduled_change_date);
      layoutTagToId.put("layout/scheduled_change_date_call_0", com.selvozo.tc.R.layout.scheduled_change_date_call);
      layoutTagToId.put("layout/settings_0", com.selvozo.tc.R.layout.settings);
      layoutTagToId.put("layout/settings_codes_0", com.selvozo.tc.R.layout.settings_codes);
      layoutTagToId.put("layout/settings_codes_edit_0", com.selvozo.tc.R.layout.settings_codes_edit);
      layoutTagToId.put("layout/settings_contacts_0", com.selvozo.tc.R.layout.settings_contacts);
      layoutTagToId.put("layout/settings_directions_0", com.selvozo.tc.R.layout.settings_directions);
      layoutTagToId.put("layout/settings_lock_0", com.selvozo.tc.R.layout.settings_lock);
      layoutTagToId.put("layout/settings_locks_0", com.selvozo.tc.R.layout.settings_locks);
      layoutTagToId.put("layout/settings_notifications_0", com.selvozo.tc.R.layout.settings_notifications);
      layoutTagToId.put("layout/settings_panel_0", com.selvozo.tc.R.layout.settings_panel);
      layoutTagToId.put("layout/settings_security_question1_0", com.selvozo.tc.R.layout.settings_security_question1);
      layoutTagToId.put("layout/settings_security_question2_0", com.selvozo.tc.R.layout.settings_security_question2);
      layoutTagToId.put("layout/settings_smartplug_0", com.selvozo.tc.R.layout.settings_smartplug);
      layoutTagToId.put("layout/settings_smartplug_timer_edit_0", com.selvozo.tc.R.layout.settings_smartplug_timer_edit);
      layoutTagToId.put("layout/settings_smartplug_timer_item_0", com.selvozo.tc.R.layout.settings_smartplug_timer_item);
      // The tag resolves to an id normally, but that id's local id, 52, has no case, so
      // getLayoutId succeeds while getDataBinder returns null.
      layoutTagToId.put("layout/settings_evdavo_0", com.selvozo.tc.R.layout.settings_evdavo);
      layoutTagToId.put("layout/settings_users_0", com.selvozo.tc.R.layout.settings_users);
      layoutTagToId.put("layout/settings_users_details_0", com.selvozo.tc.R.layout.settings_users_details);
      layoutTagToId.put("layout/settings_wifi_0", com.selvozo.tc.R.layout.settings_wifi);
      layoutTagToId.put("layout/settings_wifi_connect_0", com.selvozo.tc.R.layout.settings_wifi_connect);
      layoutTagToId.put("layout/title_bar_0", com.selvozo.tc.R.layout.title_bar);
      layoutTagToId.put("layout/verify_pin_0", com.selvozo.tc.R.layout.verify_pin);
      layoutTagToId.put("layout/video_consent_settings_fragment_0", com.selvozo.tc.R.layout.video_consent_settings_fragment);
      layoutTagToId.put("layout/wizard_contact_edit_0", com.selvozo.tc.R.layout.wizard_contact_edit);
      layoutTagToId.put("layout/wizard_contacts_0", com.selvozo.tc.R.layout.wizard_contacts);
      layoutTagToId.put("layout/wizard_contacts_info_0", com.selvozo.tc.R.layout.wizard_contacts_info);
      layoutTagToId.put("layout/wizard_directions_0", com.selvozo.tc.R.layout.wizard_directions);
      layoutTagToId.put("layout/wizard_security_question1_0", com.selvozo.tc.R.layout.wizard_security_question1);
      layoutTagToId.put("layout/wizard_security_question2_0", com.selvozo.tc.R.layout.wizard_security_question2);
      // Adding a layout requires three coordinated changes: a put here, a put in layoutIdToLocalId
      // with a new LAYOUT_ constant, and a case in getDataBinder. If the case is missing, the
      // layout's tag resolves but getDataBinder returns null.
      layoutTagToId.put("layout/wizard_start_0", com.selvozo.tc.R.layout.wizard_start);
    }
  }
}
