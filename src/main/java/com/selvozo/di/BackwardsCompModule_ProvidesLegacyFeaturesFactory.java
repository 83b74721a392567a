/*
 * Supplies a LaunchLegacyFeature directly from BackwardsCompModule.providesLegacyFeatures, with no
 * dependencies to resolve; get() simply defers to the static helper.
 */
package com.selvozo.di;

import com.selvozo.legacy.feature.LaunchLegacyFeature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BackwardsCompModule_ProvidesLegacyFeaturesFactory implements Factory<LaunchLegacyFeature> {
  private final BackwardsCompModule module;

  public BackwardsCompModule_ProvidesLegacyFeaturesFactory(BackwardsCompModule module) {
    this.module = module;
  }

  @Override
  public LaunchLegacyFeature get() {
    return providesLegacyFeatures(module);
  }

  public static BackwardsCompModule_ProvidesLegacyFeaturesFactory create(
      BackwardsCompModule module) {
    return new BackwardsCompModule_ProvidesLegacyFeaturesFactory(module);
  }

  public static LaunchLegacyFeature providesLegacyFeatures(BackwardsCompModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // never returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesLegacyFeatures());
  }
}
