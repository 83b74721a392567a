/*
 * Produces TextBinder objects by taking a TranslationService from the held provider and handing it
 * to the TextBinder constructor. The static create() wraps a provider in a factory, and
 * newInstance() builds a binder directly from a given service.
 */
package com.selvozo.util;

import com.selvozo.services.TranslationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TextBinder_Factory implements Factory<TextBinder> {
  private final Provider<TranslationService> translationServiceProvider;

  public TextBinder_Factory(Provider<TranslationService> translationServiceProvider) {
    this.translationServiceProvider = translationServiceProvider;
  }

  @Override
  public TextBinder get() {
    // Every call constructs a separate TextBinder; nothing is cached.
    return newInstance(translationServiceProvider.get());
  }

  public static TextBinder_Factory create(
      Provider<TranslationService> translationServiceProvider) {
    return new TextBinder_Factory(translationServiceProvider);
  }

  public static TextBinder newInstance(TranslationService translationService) {
    return new TextBinder(translationService);
  }
}
