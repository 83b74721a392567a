/*
 * Fills three injected fields of an existing LocksFragment: the view model factory, the
 * translation service and the logging service. The constructor and create only keep the providers.
 * injectMembers fetches one value from each provider and hands it to the matching static setter,
 * which writes the field directly.
 */
package com.selvozo.crow.home.products.locks;

import com.selvozo.services.LoggingService;
import com.selvozo.services.TranslationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocksFragment_MembersInjector implements MembersInjector<LocksFragment> {
  private final Provider<LocksViewModel.Factory> locksViewModelFactoryProvider;

  private final Provider<TranslationService> translationServiceProvider;

  private final Provider<LoggingService> logProvider;

  public LocksFragment_MembersInjector(
      Provider<LocksViewModel.Factory> locksViewModelFactoryProvider,
      Provider<TranslationService> translationServiceProvider,
      Provider<LoggingService> logProvider) {
    this.locksViewModelFactoryProvider = locksViewModelFactoryProvider;
    this.translationServiceProvider = translationServiceProvider;
    this.logProvider = logProvider;
  }

  public static MembersInjector<LocksFragment> create(
      Provider<LocksViewModel.Factory> locksViewModelFactoryProvider,
      Provider<TranslationService> translationServiceProvider,
      Provider<LoggingService> logProvider) {
    return new LocksFragment_MembersInjector(locksViewModelFactoryProvider, translationServiceProvider, logProvider);
  }

  @Override
  public void injectMembers(LocksFragment instance) {
    // Each provider's get() runs on every injection, in the order factory, translation, log, and
    // each value goes only to the fragment being injected.
    injectLocksViewModelFactory(instance, locksViewModelFactoryProvider.get());
    injectTranslationService(instance, translationServiceProvider.get());
    injectLog(instance, logProvider.get());
  }

  /**
   * Like the other two setters, this writes a field of LocksFragment from outside that class, so
   * the field cannot be private and this class must stay in the same package.
   */
  public static void injectLocksViewModelFactory(LocksFragment instance,
      LocksViewModel.Factory locksViewModelFactory) {
    instance.locksViewModelFactory = locksViewModelFactory;
  }

  public static void injectTranslationService(LocksFragment instance,
      TranslationService translationService) {
    instance.translationService = translationService;
  }

  public static void injectLog(LocksFragment instance, LoggingService log) {
    instance.log = log;
  }
}
