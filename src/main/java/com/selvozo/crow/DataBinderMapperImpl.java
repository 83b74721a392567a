package com.selvozo.crow;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvozo.crow.databinding.AccountFragmentBindingImpl;
import com.selvozo.crow.databinding.CrowHistoryEventItemBindingImpl;
import com.selvozo.crow.databinding.CrowHistoryFragmentBindingImpl;
import com.selvozo.crow.databinding.CrowHistoryItemBindingImpl;
import com.selvozo.crow.databinding.CrowMessageFragmentBindingImpl;
import com.selvozo.crow.databinding.EvdavoFragmentBindingImpl;
import com.selvozo.crow.databinding.FragmentInboxCrowBindingImpl;
import com.selvozo.crow.databinding.InboxItemBindingImpl;
import com.selvozo.crow.databinding.LegacyArmModeFragmentBindingImpl;
import com.selvozo.crow.databinding.LegacyCloseableDialogBindingImpl;
import com.selvozo.crow.databinding.LocationAndDirectionsSettingsFragmentBindingImpl;
import com.selvozo.crow.databinding.PropertySettingsFragmentBindingImpl;
import com.selvozo.crow.databinding.SecurityQuestionsSettingsFragmentBindingImpl;
import com.selvozo.crow.databinding.SettingsFragmentBindingImpl;
import com.selvozo.crow.databinding.SettingsItemViewBindingImpl;
import com.selvozo.crow.databinding.SmartplugItemBindingImpl;
import com.selvozo.crow.databinding.AccountInformationFragmentBindingImpl;
import com.selvozo.crow.databinding.AccountPasswordFragmentBindingImpl;
import com.selvozo.crow.databinding.ContactUsersListFragmentBindingImpl;
import com.selvozo.crow.databinding.LegacyCodePanelFragmentBindingImpl;
import com.selvozo.crow.databinding.PasswordDialogBindingImpl;
import com.selvozo.crow.databinding.PermanentUsersListFragmentBindingImpl;
import com.selvozo.crow.databinding.PinCodeDialogFragmentBindingImpl;
import com.selvozo.crow.databinding.PlannedInstallationFragmentBindingImpl;
import com.selvozo.crow.databinding.SelectPhoneDialogBindingImpl;
import com.selvozo.crow.databinding.SomethingWentWrongBindingImpl;
import com.selvozo.crow.databinding.TemperatureItemViewBindingImpl;
import com.selvozo.crow.databinding.TermsDialogFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves this module's data-binding layouts from a layout resource id and the root view's tag
 * to a binding instance. The ids in INTERNAL_LAYOUT_ID_LOOKUP, the tag strings in
 * InnerLayoutIdLookup and the switch cases in getDataBinder must stay in step.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACCOUNTFRAGMENT = 1;
  private static final int LAYOUT_CROWHISTORYEVENTITEM = 2;
  private static final int LAYOUT_CROWHISTORYFRAGMENT = 3;
  private static final int LAYOUT_CROWHISTORYITEM = 4;
  private static final int LAYOUT_CROWMESSAGEFRAGMENT = 5;
  private static final int LAYOUT_EVDAVOFRAGMENT = 6;
  private static final int LAYOUT_FRAGMENTINBOXCROW = 7;
  private static final int LAYOUT_INBOXITEM = 8;
  private static final int LAYOUT_LEGACYARMMODEFRAGMENT = 9;
  private static final int LAYOUT_LEGACYCLOSEABLEDIALOG = 10;
  private static final int LAYOUT_LOCATIONANDDIRECTIONSSETTINGSFRAGMENT = 11;
  private static final int LAYOUT_PROPERTYSETTINGSFRAGMENT = 12;
  private static final int LAYOUT_SECURITYQUESTIONSSETTINGSFRAGMENT = 13;
  private static final int LAYOUT_SETTINGSFRAGMENT = 14;
  private static final int LAYOUT_SETTINGSITEMVIEW = 15;
  private static final int LAYOUT_SMARTPLUGITEM = 16;
  private static final int LAYOUT_ACCOUNTINFORMATIONFRAGMENT = 17;
  private static final int LAYOUT_ACCOUNTPASSWORDFRAGMENT = 18;
  private static final int LAYOUT_CONTACTUSERSLISTFRAGMENT = 19;
  private static final int LAYOUT_LEGACYCODEPANELFRAGMENT = 20;
  private static final int LAYOUT_PASSWORDDIALOG = 21;
  private static final int LAYOUT_PERMANENTUSERSLISTFRAGMENT = 22;
  private static final int LAYOUT_PINCODEDIALOGFRAGMENT = 23;
  private static final int LAYOUT_PLANNEDINSTALLATIONFRAGMENT = 24;
  private static final int LAYOUT_SELECTPHONEDIALOG = 25;
  private static final int LAYOUT_SOMETHINGWENTWRONG = 26;
  private static final int LAYOUT_TEMPERATUREITEMVIEW = 27;
  private static final int LAYOUT_TERMSDIALOGFRAGMENT = 28;
  private static final int LAYOUT_ONBOARDINGWELCOMEFRAGMENT = 29;
  private static final int LAYOUT_ONBOARDINGSTEPSHEADER = 30;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvozo.crow.R.layout.account_fragment, LAYOUT_ACCOUNTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvozo.crow.R.layout.crow_history_event_item, LAYOUT_CROWHISTORYEVENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvozo.crow.R.layout.crow_history_fragment, LAYOUT_CROWHISTORYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvozo.crow.R.layout.crow_history_item, LAYOUT_CROWHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvozo.crow.R.layout.crow_message_fragment, LAYOUT_CROWMESSAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvozo.crow.R.layout.evdavo_fragment, LAYOUT_EVDAVOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvozo.crow.R.layout.fragment_inbox_crow, LAYOUT_FRAGMENTINBOXCROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvozo.crow.R.layout.inbox_item, LAYOUT_INBOXITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvozo.crow.R.layout.legacy_arm_mode_fragment, LAYOUT_LEGACYARMMODEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvozo.crow.R.layout.legacy_closeable_dialog, LAYOUT_LEGACYCLOSEABLEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvozo.crow.R.layout.location_and_directions_settings_fragment, LAYOUT_LOCATIONANDDIRECTIONSSETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvozo.crow.R.layout.property_settings_fragment, LAYOUT_PROPERTYSETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvozo.crow.R.layout.security_questions_settings_fragment, LAYOUT_SECURITYQUESTIONSSETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvozo.crow.R.layout.settings_fragment, LAYOUT_SETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvozo.crow.R.layout.settings_item_view, LAYOUT_SETTINGSITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvozo.crow.R.layout.smartplug_item, LAYOUT_SMARTPLUGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvozo.crow.R.layout.account_information_fragment, LAYOUT_ACCOUNTINFORMATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvozo.crow.R.layout.account_password_fragment, LAYOUT_ACCOUNTPASSWORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvozo.crow.R.layout.contact_users_list_fragment, LAYOUT_CONTACTUSERSLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvozo.crow.R.layout.legacy_code_panel_fragment, LAYOUT_LEGACYCODEPANELFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvozo.crow.R.layout.password_dialog, LAYOUT_PASSWORDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvozo.crow.R.layout.permanent_users_list_fragment, LAYOUT_PERMANENTUSERSLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvozo.crow.R.layout.pin_code_dialog_fragment, LAYOUT_PINCODEDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvozo.crow.R.layout.planned_installation_fragment, LAYOUT_PLANNEDINSTALLATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvozo.crow.R.layout.select_phone_dialog, LAYOUT_SELECTPHONEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvozo.crow.R.layout.something_went_wrong, LAYOUT_SOMETHINGWENTWRONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvozo.crow.R.layout.temperature_item_view, LAYOUT_TEMPERATUREITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvozo.crow.R.layout.terms_dialog_fragment, LAYOUT_TERMSDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvozo.crow.R.layout.on_boarding_welcome_fragment, LAYOUT_ONBOARDINGWELCOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvozo.crow.R.layout.on_boarding_steps_header, LAYOUT_ONBOARDINGSTEPSHEADER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACCOUNTFRAGMENT: {
          if ("layout/account_fragment_0".equals(tag)) {
            return new AccountFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CROWHISTORYEVENTITEM: {
          if ("layout/crow_history_event_item_0".equals(tag)) {
            return new CrowHistoryEventItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for crow_history_event_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CROWHISTORYFRAGMENT: {
          if ("layout/crow_history_fragment_0".equals(tag)) {
            return new CrowHistoryFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for crow_history_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CROWHISTORYITEM: {
          if ("layout/crow_history_item_0".equals(tag)) {
            return new CrowHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for crow_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CROWMESSAGEFRAGMENT: {
          if ("layout/crow_message_fragment_0".equals(tag)) {
            return new CrowMessageFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for crow_message_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EVDAVOFRAGMENT: {
          if ("layout/evdavo_fragment_0".equals(tag)) {
            return new EvdavoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for evdavo_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINBOXCROW: {
          if ("layout/fragment_inbox_crow_0".equals(tag)) {
            return new FragmentInboxCrowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inbox_crow is invalid. Received: " + tag);
        }
        case  LAYOUT_INBOXITEM: {
          if ("layout/inbox_item_0".equals(tag)) {
            return new InboxItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inbox_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LEGACYARMMODEFRAGMENT: {
          if ("layout/legacy_arm_mode_fragment_0".equals(tag)) {
            return new LegacyArmModeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for legacy_arm_mode_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LEGACYCLOSEABLEDIALOG: {
          if ("layout/legacy_closeable_dialog_0".equals(tag)) {
            return new LegacyCloseableDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for legacy_closeable_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCATIONANDDIRECTIONSSETTINGSFRAGMENT: {
          if ("layout/location_and_directions_settings_fragment_0".equals(tag)) {
            return new LocationAndDirectionsSettingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for location_and_directions_settings_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PROPERTYSETTINGSFRAGMENT: {
          if ("layout/property_settings_fragment_0".equals(tag)) {
            return new PropertySettingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for property_settings_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SECURITYQUESTIONSSETTINGSFRAGMENT: {
          if ("layout/security_questions_settings_fragment_0".equals(tag)) {
            return new SecurityQuestionsSettingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for security_questions_settings_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSFRAGMENT: {
          if ("layout/settings_fragment_0".equals(tag)) {
            return new SettingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSITEMVIEW: {
          if ("layout/settings_item_view_0".equals(tag)) {
            return new SettingsItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SMARTPLUGITEM: {
          if ("layout/smartplug_item_0".equals(tag)) {
            return new SmartplugItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smartplug_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTINFORMATIONFRAGMENT: {
          if ("layout/account_information_fragment_0".equals(tag)) {
            return new AccountInformationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_information_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTPASSWORDFRAGMENT: {
          if ("layout/account_password_fragment_0".equals(tag)) {
            return new AccountPasswordFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_password_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTUSERSLISTFRAGMENT: {
          if ("layout/contact_users_list_fragment_0".equals(tag)) {
            return new ContactUsersListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_users_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LEGACYCODEPANELFRAGMENT: {
          if ("layout/legacy_code_panel_fragment_0".equals(tag)) {
            return new LegacyCodePanelFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for legacy_code_panel_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PASSWORDDIALOG: {
          if ("layout/password_dialog_0".equals(tag)) {
            return new PasswordDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for password_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PERMANENTUSERSLISTFRAGMENT: {
          if ("layout/permanent_users_list_fragment_0".equals(tag)) {
            return new PermanentUsersListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for permanent_users_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PINCODEDIALOGFRAGMENT: {
          if ("layout/pin_code_dialog_fragment_0".equals(tag)) {
            return new PinCodeDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pin_code_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PLANNEDINSTALLATIONFRAGMENT: {
          if ("layout/planned_installation_fragment_0".equals(tag)) {
            return new PlannedInstallationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for planned_installation_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTPHONEDIALOG: {
          if ("layout/select_phone_dialog_0".equals(tag)) {
            return new SelectPhoneDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_phone_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SOMETHINGWENTWRONG: {
          if ("layout/something_went_wrong_0".equals(tag)) {
            return new SomethingWentWrongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for something_went_wrong is invalid. Received: " + tag);
        }
        case  LAYOUT_TEMPERATUREITEMVIEW: {
          if ("layout/temperature_item_view_0".equals(tag)) {
            return new TemperatureItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for temperature_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TERMSDIALOGFRAGMENT: {
          if ("layout/terms_dialog_fragment_0".equals(tag)) {
            return new TermsDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for terms_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGWELCOMEFRAGMENT: {
          if ("layout/on_boarding_welcome_fragment_0".equals(tag)) {
            return new com.selvozo.crow.databinding.OnBoardingWelcomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for on_boarding_welcome_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGSTEPSHEADER: {
          if ("layout/on_boarding_steps_header_0".equals(tag)) {
            return new app.binding.OnboardingHeaderStepsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for on_boarding_steps_header is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // The capacity of 9 equals the nine mappers added below. Adding one more makes the list
    // grow.
    ArrayList<androidx.databinding.DataBinderMapper> arrayList = new ArrayList<>(9);
    arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    arrayList.add(new com.selvozo.chatbot.DataBinderMapperImpl());
    arrayList.add(new com.selvozo.commons.views.DataBinderMapperImpl());
    arrayList.add(new com.selvozo.crow.history.DataBinderMapperImpl());
    arrayList.add(new com.selvozo.ui.DataBinderMapperImpl());
    arrayList.add(new com.selvozo.ui.keytags.DataBinderMapperImpl());
    arrayList.add(new com.selvozo.ui.panelstate.DataBinderMapperImpl());
    arrayList.add(new com.selvozo.ui.people.DataBinderMapperImpl());
    arrayList.add(new com.selvozo.utils.android.views.DataBinderMapperImpl());
    return arrayList;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(BR.data, "data");
      sKeys.put(BR.locationAndDirections, "locationAndDirections");
      sKeys.put(BR.login, "login");
      sKeys.put(BR.model, "model");
      sKeys.put(BR.settings, "settings");
      sKeys.put(BR.viewmodel, "viewmodel");
      sKeys.put(BR.accountPassword, "accountPassword");
      sKeys.put(BR.information, "information");
      sKeys.put(BR.isSuccess, "isSuccess");
      sKeys.put(BR.loading, "loading");
      sKeys.put(BR.loadingState, "loadingState");
      sKeys.put(BR.state, "state");
      sKeys.put(BR.termsViewModel, "termsViewModel");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/account_fragment_0", com.selvozo.crow.R.layout.account_fragment);
      sKeys.put("layout/crow_history_event_item_0", com.selvozo.crow.R.layout.crow_history_event_item);
      sKeys.put("layout/crow_history_fragment_0", com.selvozo.crow.R.layout.crow_history_fragment);
      sKeys.put("layout/crow_history_item_0", com.selvozo.crow.R.layout.crow_history_item);
      sKeys.put("layout/crow_message_fragment_0", com.selvozo.crow.R.layout.crow_message_fragment);
      sKeys.put("layout/evdavo_fragment_0", com.selvozo.crow.R.layout.evdavo_fragment);
      sKeys.put("layout/fragment_inbox_crow_0", com.selvozo.crow.R.layout.fragment_inbox_crow);
      sKeys.put("layout/inbox_item_0", com.selvozo.crow.R.layout.inbox_item);
      sKeys.put("layout/legacy_arm_mode_fragment_0", com.selvozo.crow.R.layout.legacy_arm_mode_fragment);
      sKeys.put("layout/legacy_closeable_dialog_0", com.selvozo.crow.R.layout.legacy_closeable_dialog);
      sKeys.put("layout/location_and_directions_settings_fragment_0", com.selvozo.crow.R.layout.location_and_directions_settings_fragment);
      sKeys.put("layout/property_settings_fragment_0", com.selvozo.crow.R.layout.property_settings_fragment);
      sKeys.put("layout/security_questions_settings_fragment_0", com.selvozo.crow.R.layout.security_questions_settings_fragment);
      sKeys.put("layout/settings_fragment_0", com.selvozo.crow.R.layout.settings_fragment);
      sKeys.put("layout/settings_item_view_0", com.selvozo.crow.R.layout.settings_item_view);
      sKeys.put("layout/smartplug_item_0", com.selvozo.crow.R.layout.smartplug_item);
      sKeys.put("layout/account_information_fragment_0", com.selvozo.crow.R.layout.account_information_fragment);
      sKeys.put("layout/account_password_fragment_0", com.selvozo.crow.R.layout.account_password_fragment);
      sKeys.put("layout/contact_users_list_fragment_0", com.selvozo.crow.R.layout.contact_users_list_fragment);
      sKeys.put("layout/legacy_code_panel_fragment_0", com.selvozo.crow.R.layout.legacy_code_panel_fragment);
      sKeys.put("layout/password_dialog_0", com.selvozo.crow.R.layout.password_dialog);
      sKeys.put("layout/permanent_users_list_fragment_0", com.selvozo.crow.R.layout.permanent_users_list_fragment);
      sKeys.put("layout/pin_code_dialog_fragment_0", com.selvozo.crow.R.layout.pin_code_dialog_fragment);
      sKeys.put("layout/planned_installation_fragment_0", com.selvozo.crow.R.layout.planned_installation_fragment);
      sKeys.put("layout/select_phone_dialog_0", com.selvozo.crow.R.layout.select_phone_dialog);
      sKeys.put("layout/something_went_wrong_0", com.selvozo.crow.R.layout.something_went_wrong);
      sKeys.put("layout/temperature_item_view_0", com.selvozo.crow.R.layout.temperature_item_view);
      sKeys.put("layout/terms_dialog_fragment_0", com.selvozo.crow.R.layout.terms_dialog_fragment);
      sKeys.put("layout/on_boarding_welcome_fragment_0", com.selvozo.crow.R.layout.on_boarding_welcome_fragment);
      sKeys.put("layout/on_boarding_steps_header_0", com.selvozo.crow.R.layout.on_boarding_steps_header);
    }
  }
}
