package com.selvozo.crow;

import com.selvozo.legacy.feature.LaunchLegacyFeature;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Field injector for CrowActivity. The activity is not built with its dependencies, so they are
 * assigned after construction.
 */
public final class CrowActivity_MembersInjector implements MembersInjector<CrowActivity> {
  private final Provider<LaunchLegacyFeature> legacyFeatureProvider;

  public CrowActivity_MembersInjector(Provider<LaunchLegacyFeature> legacyFeatureProvider) {
    this.legacyFeatureProvider = legacyFeatureProvider;
  }

  public static MembersInjector<CrowActivity> create(
      Provider<LaunchLegacyFeature> legacyFeatureProvider) {
    return new CrowActivity_MembersInjector(legacyFeatureProvider);
  }

  @Override
  public void injectMembers(CrowActivity instance) {
    injectLegacyFeature(instance, legacyFeatureProvider.get());
  }

  public static void injectLegacyFeature(CrowActivity instance,
      LaunchLegacyFeature legacyFeature) {
    // Direct field write, so legacyFeature must stay non-private.
    instance.legacyFeature = legacyFeature;
  }
}
