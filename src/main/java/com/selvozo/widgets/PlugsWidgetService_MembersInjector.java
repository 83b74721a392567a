/*
 * Sets the translationService field of a PlugsWidgetService from the held provider. injectMembers
 * performs one provider lookup per call, and the static injectTranslationService lets a caller
 * supply the service directly.
 */
package com.selvozo.widgets;

import com.selvozo.services.TranslationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlugsWidgetService_MembersInjector implements MembersInjector<PlugsWidgetService> {
  private final Provider<TranslationService> translationServiceProvider;

  public PlugsWidgetService_MembersInjector(
      Provider<TranslationService> translationServiceProvider) {
    this.translationServiceProvider = translationServiceProvider;
  }

  public static MembersInjector<PlugsWidgetService> create(
      Provider<TranslationService> translationServiceProvider) {
    return new PlugsWidgetService_MembersInjector(translationServiceProvider);
  }

  @Override
  public void injectMembers(PlugsWidgetService instance) {
    // A new lookup happens on every injection, so repeated calls may replace an already set
    // service.
    injectTranslationService(instance, translationServiceProvider.get());
  }

  public static void injectTranslationService(PlugsWidgetService instance,
      TranslationService translationService) {
    // No null check: a null service is stored as is, and a null instance throws
    // NullPointerException.
    instance.translationService = translationService;
  }
}
