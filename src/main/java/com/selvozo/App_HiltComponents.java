/*
 * Defines the Dagger component tree Hilt uses for App, rooted at the @Singleton SingletonC. Each
 * nested builder module declares one subcomponent and binds its Builder to the matching Hilt
 * builder type, and the component that lists the module becomes that subcomponent's parent. That
 * yields SingletonC over ServiceC, BindingC and ActivityRetainedC; ActivityRetainedC over
 * ActivityC and ViewModelC; ActivityC over FragmentC and ViewC; and FragmentC over
 * ViewWithFragmentC. A child sees all of its ancestors' bindings, so where a module or injector
 * interface is listed decides which classes can reach which objects.
 */
package com.selvozo;

import com.selvozo.common.arming.ArmingViewModel_HiltModules;
import com.selvozo.crow.CrowActivity_GeneratedInjector;
import com.selvozo.crow.CrowViewModel_HiltModules;
import com.selvozo.crow.account.AccountFragment_GeneratedInjector;
import com.selvozo.crow.dialog.password.PasswordDialog_GeneratedInjector;
import com.selvozo.crow.dialog.password.PasswordViewModel_HiltModules;
import com.selvozo.crow.dialog.smscode.SmsCodeDialog_GeneratedInjector;
import com.selvozo.crow.dialog.smscode.SmsCodeViewModel_HiltModules;
import com.selvozo.crow.home.CrowHomeFragment_GeneratedInjector;
import com.selvozo.crow.home.HomeViewModel_HiltModules;
import com.selvozo.crow.home.MiniAppsFragment_GeneratedInjector;
import com.selvozo.crow.home.ProductsViewModel_HiltModules;
import com.selvozo.crow.home.SharedEventsViewModel_HiltModules;
import com.selvozo.crow.home.UserViewModel_HiltModules;
import com.selvozo.crow.home.inbox.CrowInboxFragment_GeneratedInjector;
import com.selvozo.crow.home.inbox.CrowInboxViewModel_HiltModules;
import com.selvozo.crow.home.inbox.message.CrowMessageFragment_GeneratedInjector;
import com.selvozo.crow.home.products.history.CrowHistoryFragment_GeneratedInjector;
import com.selvozo.crow.home.products.history.CrowHistoryViewModel_HiltModules;
import com.selvozo.crow.home.products.locks.LocksFragment_GeneratedInjector;
import com.selvozo.crow.home.products.evdavo.EvdavoFragment_GeneratedInjector;
import com.selvozo.crow.home.products.temperatures.TemperatureFragment_GeneratedInjector;
import com.selvozo.crow.home.products.temperatures.TemperatureViewModel_HiltModules;
import com.selvozo.crow.home.propertypanel.PropertyPanelView_GeneratedInjector;
import com.selvozo.crow.home.propertypanel.telmetix.TelmeTixFragment_GeneratedInjector;
import com.selvozo.crow.home.propertypanel.telmetix.TelmeTixViewModel_HiltModules;
import com.selvozo.crow.home.settings.SettingsFragment_GeneratedInjector;
import com.selvozo.crow.home.settings.SettingsViewModel_HiltModules;
import com.selvozo.crow.home.settings.location.LocationAndDirectionsSettingsFragment_GeneratedInjector;
import com.selvozo.crow.home.settings.property.PropertyNameSettingsFragment_GeneratedInjector;
import com.selvozo.crow.home.settings.property.PropertySettingsFragment_GeneratedInjector;
import com.selvozo.crow.home.settings.questions.SecurityQuestionsSettingsFragment_GeneratedInjector;
import com.selvozo.crow.home.settings.questions.SecurityQuestionsSettingsViewModel_HiltModules;
import com.selvozo.crow.view.ArmView_GeneratedInjector;
import com.selvozo.di.ApplicationModule;
import com.selvozo.di.BackwardsCompModule;
import com.selvozo.di.CoroutineScopeModule;
import com.selvozo.di.DispatcherModule;
import com.selvozo.di.RepositoriesModule;
import com.selvozo.legacy.ui.arming.ArmDialog_GeneratedInjector;
import com.selvozo.legacy.ui.arming.CodePanelFragment_GeneratedInjector;
import com.selvozo.push.PushService;
import com.selvozo.ui.BaseActivity_GeneratedInjector;
import com.selvozo.ui.BaseFragment_GeneratedInjector;
import com.selvozo.ui.DiyInfoActivity_GeneratedInjector;
import com.selvozo.ui.HomeActivity_GeneratedInjector;
import com.selvozo.ui.LegacyDalsaTroActivity_GeneratedInjector;
import com.selvozo.ui.Password_GeneratedInjector;
import com.selvozo.ui.StartActivity_GeneratedInjector;
import com.selvozo.ui.TermsActivity_GeneratedInjector;
import com.selvozo.ui.account.InvoicesActivity_GeneratedInjector;
import com.selvozo.ui.controls.ItemBase_GeneratedInjector;
import com.selvozo.ui.controls.Slider_GeneratedInjector;
import com.selvozo.ui.controls.TitleBar_GeneratedInjector;
import com.selvozo.ui.home.history.HistoryFragmentViewModel_HiltModules;
import com.selvozo.ui.home.history.HistoryFragment_GeneratedInjector;
import com.selvozo.ui.home.inbox.InboxFragment_GeneratedInjector;
import com.selvozo.ui.home.inbox.InboxViewModel_HiltModules;
import com.selvozo.ui.home.inbox.message.MessageFragment_GeneratedInjector;
import com.selvozo.ui.home.inbox.message.MessageViewModel_HiltModules;
import com.selvozo.ui.home.panel.ActivatePanelFragment_GeneratedInjector;
import com.selvozo.ui.home.panel.ActivePanelFragment_GeneratedInjector;
import com.selvozo.ui.home.panel.PanelFragment_GeneratedInjector;
import com.selvozo.ui.home.panel.ScheduledPanelFragment_GeneratedInjector;
import com.selvozo.ui.panel.ProductLists_GeneratedInjector;
import com.selvozo.ui.panel.products.ProductPanel_GeneratedInjector;
import com.selvozo.ui.panel.products.SmartplugItem_GeneratedInjector;
import com.selvozo.ui.panels.PanelListActivity_GeneratedInjector;
import com.selvozo.ui.panels.PanelSelectionViewModel_HiltModules;
import com.selvozo.ui.settings.ContactsFragment_GeneratedInjector;
import com.selvozo.ui.settings.locks.LocksSettingsFragment_GeneratedInjector;
import com.selvozo.ui.settings.evdavo.EvdaVoViewModel_HiltModules;
import com.selvozo.ui.settings.evdavo.SmartplugSettingsActivity_GeneratedInjector;
import com.selvozo.ui.settings.evdavo.EvdavoSettingsActivity_GeneratedInjector;
import com.selvozo.ui.settings.users.AppUsersFragment_GeneratedInjector;
import com.selvozo.ui.settings.users.AppUsersViewModel_HiltModules;
import com.selvozo.ui.settings.users.UserDetailsActivity_GeneratedInjector;
import com.selvozo.ui.settings.users.UserDetailsViewModel_HiltModules;
import com.selvozo.ui.settings.dalsatro.DalsaTroSettingsFragment_GeneratedInjector;
import com.selvozo.ui.settings.wifi.WifiConnectDialog_GeneratedInjector;
import com.selvozo.ui.settings.wifi.WifiSettingsFragment_GeneratedInjector;
import com.selvozo.ui.settings.wifi.WifiViewModel_HiltModules;
import com.selvozo.ui.start.StartViewModel_HiltModules;
import com.selvozo.util.binding.BindingComponent;
import com.selvozo.util.binding.BindingComponentBuilder;
import com.selvozo.util.binding.DataBindingEntryPoint;
import com.selvozo.view.ArmingSwitch_GeneratedInjector;
import com.selvozo.widgets.PlugWidgetProvider_GeneratedInjector;
import com.selvozo.widgets.PlugsWidgetService_GeneratedInjector;
import com.selvozo.widgets.StatusWidgetProvider_GeneratedInjector;
import com.selvozo.widgets.WidgetService_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class App_HiltComponents {
  /**
   * Private and empty so the holder is never instantiated; only its nested types are used.
   */
  private App_HiltComponents() {
  }

  @Module(
      subcomponents = App_HiltComponents.ServiceC.class
  )
  static interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Listed on SingletonC, so ActivityRetainedC is created from the singleton graph. Its builder is
   * reached through the ActivityRetainedComponentBuilderEntryPoint that SingletonC also
   * implements.
   */
  @Module(
      subcomponents = App_HiltComponents.ActivityRetainedC.class
  )
  static interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Listed on SingletonC, which is where the BindingComponentBuilder that App_MembersInjector
   * hands to App comes from. BindingC therefore sees SingletonC's bindings but none from
   * ActivityRetainedC or below, such as RepositoriesModule.
   */
  @Module(
      subcomponents = App_HiltComponents.BindingC.class
  )
  static interface BindingCBuilderModule {
    @Binds
    BindingComponentBuilder bind(BindingC.Builder builder);
  }

  /**
   * Listed on ActivityRetainedC rather than SingletonC, so each ActivityC is a child of a retained
   * component and can use RepositoriesModule and the view model KeyModules held there.
   */
  @Module(
      subcomponents = App_HiltComponents.ActivityC.class
  )
  static interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also listed on ActivityRetainedC, which makes ViewModelC a sibling of ActivityC. View models
   * see retained and singleton bindings, but nothing bound in ActivityC, FragmentC or ViewC.
   */
  @Module(
      subcomponents = App_HiltComponents.ViewModelC.class
  )
  static interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Listed on ActivityC, so views injected through ViewC can use activity-level bindings.
   * ActivityC's ViewComponentBuilderEntryPoint hands out this builder.
   */
  @Module(
      subcomponents = App_HiltComponents.ViewC.class
  )
  static interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Listed on ActivityC, so FragmentC inherits activity, retained and singleton bindings.
   * ActivityC's FragmentComponentBuilderEntryPoint exposes the builder.
   */
  @Module(
      subcomponents = App_HiltComponents.FragmentC.class
  )
  static interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Listed on FragmentC, the deepest level, so a ViewWithFragmentC sees fragment bindings as well
   * as those of every ancestor.
   */
  @Module(
      subcomponents = App_HiltComponents.ViewWithFragmentC.class
  )
  static interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Component(
      modules = {
          ActivityRetainedCBuilderModule.class,
          BindingCBuilderModule.class,
          App_HiltComponents.ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          ApplicationModule.class,
          BackwardsCompModule.class,
          CoroutineScopeModule.class,
          DispatcherModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent,
      PushService.PushServiceInterface,
      PlugWidgetProvider_GeneratedInjector,
      StatusWidgetProvider_GeneratedInjector {
  }

  /**
   * Child of SingletonC with no modules of its own, so the two widget services injected here get
   * singleton bindings only, not RepositoriesModule or anything at activity level.
   * ServiceComponentManager obtains this Builder through the entry point on SingletonC.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent,
      PlugsWidgetService_GeneratedInjector,
      WidgetService_GeneratedInjector {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * This component outlives configuration changes of a single activity, and it holds
   * RepositoriesModule. Every KeyModule here has a BindsModule partner for the same view model in
   * ViewModelC. Adding or removing a view model means changing both lists together. Two classes
   * share the name SettingsViewModel_HiltModules, so the com.selvozo.ui.settings one is written
   * fully qualified to avoid a clash with the import.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          RepositoriesModule.class,
          AppUsersViewModel_HiltModules.KeyModule.class,
          ArmingViewModel_HiltModules.KeyModule.class,
          CrowHistoryViewModel_HiltModules.KeyModule.class,
          CrowInboxViewModel_HiltModules.KeyModule.class,
          CrowViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HistoryFragmentViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          InboxViewModel_HiltModules.KeyModule.class,
          MessageViewModel_HiltModules.KeyModule.class,
          PanelSelectionViewModel_HiltModules.KeyModule.class,
          PasswordViewModel_HiltModules.KeyModule.class,
          ProductsViewModel_HiltModules.KeyModule.class,
          TelmeTixViewModel_HiltModules.KeyModule.class,
          SecurityQuestionsSettingsViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          com.selvozo.ui.settings.SettingsViewModel_HiltModules.KeyModule.class,
          SharedEventsViewModel_HiltModules.KeyModule.class,
          EvdaVoViewModel_HiltModules.KeyModule.class,
          SmsCodeViewModel_HiltModules.KeyModule.class,
          StartViewModel_HiltModules.KeyModule.class,
          TemperatureViewModel_HiltModules.KeyModule.class,
          UserDetailsViewModel_HiltModules.KeyModule.class,
          UserViewModel_HiltModules.KeyModule.class,
          WifiViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Reached through SingletonC's ActivityRetainedComponentBuilderEntryPoint. The LifecycleModule
    // and ActivityRetainedLifecycleEntryPoint listed above give this component the retained
    // lifecycle object Hilt's manager reads back.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Child of SingletonC with no modules, so everything its BindingComponent and
   * DataBindingEntryPoint interfaces request must be bound in SingletonC's modules, or the graph
   * will not compile.
   */
  @Subcomponent
  public abstract static class BindingC implements BindingComponent,
      GeneratedComponent,
      DataBindingEntryPoint {
    @Subcomponent.Builder
    interface Builder extends BindingComponentBuilder {
    }
  }

  /**
   * Injects the listed activities and parents FragmentC and ViewC. Its
   * DefaultViewModelFactories.ActivityEntryPoint and ActivityCreatorEntryPoint let Hilt's view
   * model factory draw on the KeyModules and ViewModelC builder from ActivityRetainedC. View
   * models themselves are built in the sibling ViewModelC, so an activity's own bindings never
   * reach a view model. The fragment and view builder entry points resolve only because the
   * matching builder modules are listed here.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent,
      GeneratedComponent,
      CrowActivity_GeneratedInjector,
      BaseActivity_GeneratedInjector,
      DiyInfoActivity_GeneratedInjector,
      HomeActivity_GeneratedInjector,
      LegacyDalsaTroActivity_GeneratedInjector,
      Password_GeneratedInjector,
      StartActivity_GeneratedInjector,
      TermsActivity_GeneratedInjector,
      InvoicesActivity_GeneratedInjector,
      PanelListActivity_GeneratedInjector,
      SmartplugSettingsActivity_GeneratedInjector,
      EvdavoSettingsActivity_GeneratedInjector,
      UserDetailsActivity_GeneratedInjector,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
    // Handed out by the ActivityComponentBuilderEntryPoint on ActivityRetainedC, so an ActivityC
    // can only be built from an existing retained component.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Injects the listed fragments and dialogs and parents ViewWithFragmentC. Two classes are named
   * SettingsFragment, so the com.selvozo.ui.home.settings injector is written fully qualified
   * while the imported name refers to com.selvozo.crow.home.settings; both are served by this
   * component. FragmentEntryPoint provides view model factories to fragments the same way
   * ActivityC's entry point does for activities.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements FragmentComponent,
      GeneratedComponent,
      AccountFragment_GeneratedInjector,
      PasswordDialog_GeneratedInjector,
      SmsCodeDialog_GeneratedInjector,
      CrowHomeFragment_GeneratedInjector,
      MiniAppsFragment_GeneratedInjector,
      CrowInboxFragment_GeneratedInjector,
      CrowMessageFragment_GeneratedInjector,
      CrowHistoryFragment_GeneratedInjector,
      LocksFragment_GeneratedInjector,
      EvdavoFragment_GeneratedInjector,
      TemperatureFragment_GeneratedInjector,
      TelmeTixFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      LocationAndDirectionsSettingsFragment_GeneratedInjector,
      PropertyNameSettingsFragment_GeneratedInjector,
      PropertySettingsFragment_GeneratedInjector,
      SecurityQuestionsSettingsFragment_GeneratedInjector,
      ArmDialog_GeneratedInjector,
      CodePanelFragment_GeneratedInjector,
      BaseFragment_GeneratedInjector,
      HistoryFragment_GeneratedInjector,
      InboxFragment_GeneratedInjector,
      MessageFragment_GeneratedInjector,
      ActivatePanelFragment_GeneratedInjector,
      ActivePanelFragment_GeneratedInjector,
      PanelFragment_GeneratedInjector,
      ScheduledPanelFragment_GeneratedInjector,
      com.selvozo.ui.home.settings.SettingsFragment_GeneratedInjector,
      ContactsFragment_GeneratedInjector,
      LocksSettingsFragment_GeneratedInjector,
      AppUsersFragment_GeneratedInjector,
      DalsaTroSettingsFragment_GeneratedInjector,
      WifiConnectDialog_GeneratedInjector,
      WifiSettingsFragment_GeneratedInjector,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      DefaultViewModelFactories.FragmentEntryPoint {
    // Reached through ActivityC's FragmentComponentBuilderEntryPoint, so each FragmentC hangs off
    // an activity's component.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Injects the listed custom views. As a child of ActivityC it can use activity, retained and
   * singleton bindings but not fragment ones, which is what ViewWithFragmentC adds.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent,
      PropertyPanelView_GeneratedInjector,
      ArmView_GeneratedInjector,
      ItemBase_GeneratedInjector,
      Slider_GeneratedInjector,
      TitleBar_GeneratedInjector,
      ProductLists_GeneratedInjector,
      ProductPanel_GeneratedInjector,
      SmartplugItem_GeneratedInjector,
      ArmingSwitch_GeneratedInjector {
    /**
     * Handed out through ActivityC's ViewComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Lists no modules and no injectors of its own. It exists as the fragment-level view node, and
   * FragmentC exposes its builder through ViewWithFragmentComponentBuilderEntryPoint.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Holds the BindsModule half of each view model pair kept in step with ActivityRetainedC.
   * HiltWrapper_HiltViewModelFactory_ViewModelModule is the only entry that is not a BindsModule.
   * ViewModelFactoriesEntryPoint lets Hilt's factory pull the view model providers from this
   * graph, and because ViewModelC is a child of ActivityRetainedC, a view model may depend on
   * RepositoriesModule and singleton bindings.
   */
  @Subcomponent(
      modules = {
          AppUsersViewModel_HiltModules.BindsModule.class,
          ArmingViewModel_HiltModules.BindsModule.class,
          CrowHistoryViewModel_HiltModules.BindsModule.class,
          CrowInboxViewModel_HiltModules.BindsModule.class,
          CrowViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HistoryFragmentViewModel_HiltModules.BindsModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          InboxViewModel_HiltModules.BindsModule.class,
          MessageViewModel_HiltModules.BindsModule.class,
          PanelSelectionViewModel_HiltModules.BindsModule.class,
          PasswordViewModel_HiltModules.BindsModule.class,
          ProductsViewModel_HiltModules.BindsModule.class,
          TelmeTixViewModel_HiltModules.BindsModule.class,
          SecurityQuestionsSettingsViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          com.selvozo.ui.settings.SettingsViewModel_HiltModules.BindsModule.class,
          SharedEventsViewModel_HiltModules.BindsModule.class,
          EvdaVoViewModel_HiltModules.BindsModule.class,
          SmsCodeViewModel_HiltModules.BindsModule.class,
          StartViewModel_HiltModules.BindsModule.class,
          TemperatureViewModel_HiltModules.BindsModule.class,
          UserDetailsViewModel_HiltModules.BindsModule.class,
          UserViewModel_HiltModules.BindsModule.class,
          WifiViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Bound to ViewModelComponentBuilder by ViewModelCBuilderModule on ActivityRetainedC, the
    // level from which Hilt's factory creates each ViewModelC.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }
}
