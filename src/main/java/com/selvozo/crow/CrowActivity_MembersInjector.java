/*
 * Fills CrowActivity's legacyFeature field with a LoginNavigator. injectMembers asks the provider
 * for a value on each call and passes it to the static injectLegacyFeature. That method writes the
 * field directly, so the field must stay visible to this package.
 */
package com.selvozo.crow;

import login.navigation.LoginNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CrowActivity_MembersInjector implements MembersInjector<CrowActivity> {
  private final Provider<LoginNavigator> legacyFeatureProvider;

  public CrowActivity_MembersInjector(Provider<LoginNavigator> legacyFeatureProvider) {
    this.legacyFeatureProvider = legacyFeatureProvider;
  }

  public static MembersInjector<CrowActivity> create(
      Provider<LoginNavigator> legacyFeatureProvider) {
    return new CrowActivity_MembersInjector(legacyFeatureProvider);
  }

  @Override
  public void injectMembers(CrowActivity instance) {
    injectLegacyFeature(instance, legacyFeatureProvider.get());
  }

  public static void injectLegacyFeature(CrowActivity instance,
      LoginNavigator legacyFeature) {
    instance.legacyFeature = legacyFeature;
  }
}
