/*
 * Fills two fields of an App. injectMembers resolves TranslationService at once through get(), but
 * stores the BindingComponentBuilder Provider itself, so no builder is produced during injection.
 */
package com.selvozo;

import com.selvozo.services.TranslationService;
import com.selvozo.util.binding.BindingComponentBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<TranslationService> translationServiceProvider;

  private final Provider<BindingComponentBuilder> bindingComponentProvider;

  public App_MembersInjector(Provider<TranslationService> translationServiceProvider,
      Provider<BindingComponentBuilder> bindingComponentProvider) {
    this.translationServiceProvider = translationServiceProvider;
    this.bindingComponentProvider = bindingComponentProvider;
  }

  /**
   * Equivalent to the constructor; the Providers are only stored, and none is called until
   * injectMembers runs.
   */
  public static MembersInjector<App> create(
      Provider<TranslationService> translationServiceProvider,
      Provider<BindingComponentBuilder> bindingComponentProvider) {
    return new App_MembersInjector(translationServiceProvider, bindingComponentProvider);
  }

  @Override
  public void injectMembers(App instance) {
    injectTranslationService(instance, translationServiceProvider.get());
    // Passes the Provider unresolved; each later get() on App's field supplies a builder bound by
    // BindingCBuilderModule on SingletonC.
    injectBindingComponentProvider(instance, bindingComponentProvider);
  }

  /**
   * Assigns straight to App's field, so that field must stay non-private and App must stay in this
   * package.
   */
  public static void injectTranslationService(App instance,
      TranslationService translationService) {
    instance.translationService = translationService;
  }

  public static void injectBindingComponentProvider(App instance,
      Provider<BindingComponentBuilder> bindingComponentProvider) {
    instance.bindingComponentProvider = bindingComponentProvider;
  }
}
