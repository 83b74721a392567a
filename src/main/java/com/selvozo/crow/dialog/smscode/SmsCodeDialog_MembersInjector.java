/*
 * Sets the translationService field of an existing SmsCodeDialog. The value comes either from the
 * stored provider through injectMembers or is passed straight to the static setter.
 */
package com.selvozo.crow.dialog.smscode;

import com.selvozo.services.TranslationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmsCodeDialog_MembersInjector implements MembersInjector<SmsCodeDialog> {
  private final Provider<TranslationService> translationServiceProvider;

  public SmsCodeDialog_MembersInjector(
      Provider<TranslationService> translationServiceProvider) {
    this.translationServiceProvider = translationServiceProvider;
  }

  public static MembersInjector<SmsCodeDialog> create(
      Provider<TranslationService> translationServiceProvider) {
    return new SmsCodeDialog_MembersInjector(translationServiceProvider);
  }

  @Override
  public void injectMembers(SmsCodeDialog instance) {
    // The provider is queried on every injection, so each call writes whatever instance the
    // provider returns at that moment.
    injectTranslationService(instance, translationServiceProvider.get());
  }

  public static void injectTranslationService(SmsCodeDialog instance,
      TranslationService translationService) {
    instance.translationService = translationService;
  }
}
