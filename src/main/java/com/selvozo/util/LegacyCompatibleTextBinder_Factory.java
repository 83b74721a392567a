/*
 * Builds LegacyCompatibleTextBinder objects by taking a TranslationService from the held provider
 * and passing it to the binder's constructor. Callers use create() to get a factory and then call
 * get(), or call newInstance() directly when they already hold a TranslationService.
 */
package com.selvozo.util;

import com.selvozo.services.TranslationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegacyCompatibleTextBinder_Factory implements Factory<LegacyCompatibleTextBinder> {
  private final Provider<TranslationService> translationServiceProvider;

  public LegacyCompatibleTextBinder_Factory(
      Provider<TranslationService> translationServiceProvider) {
    this.translationServiceProvider = translationServiceProvider;
  }

  @Override
  public LegacyCompatibleTextBinder get() {
    // Each call asks the provider again and constructs a new binder, so binders are never cached
    // or shared here.
    return newInstance(translationServiceProvider.get());
  }

  public static LegacyCompatibleTextBinder_Factory create(
      Provider<TranslationService> translationServiceProvider) {
    return new LegacyCompatibleTextBinder_Factory(translationServiceProvider);
  }

  public static LegacyCompatibleTextBinder newInstance(TranslationService translationService) {
    return new LegacyCompatibleTextBinder(translationService);
  }
}
