/*
 * Registers SecurityQuestionsSettingsViewModel for Hilt in two parts. BindsModule adds the view
 * model to a map of ViewModel bindings under a string key. KeyModule contributes a string to a
 * set. Both use the same fully qualified class name, and the two literals must be edited together
 * or the map key and the set entry stop matching.
 */
package com.selvozo.crow.home.settings.questions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "CheckReturnValue",
    "RedundantSuppression",
    "SelfReference"
})
public final class SecurityQuestionsSettingsViewModel_HiltModules {
  // Private and empty: the outer class only groups the two nested modules.
  private SecurityQuestionsSettingsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel map entry; the key is its full class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.selvozo.crow.home.settings.questions.SecurityQuestionsSettingsViewModel")
    public abstract ViewModel binds(SecurityQuestionsSettingsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.selvozo.crow.home.settings.questions.SecurityQuestionsSettingsViewModel";
    }
  }
}
