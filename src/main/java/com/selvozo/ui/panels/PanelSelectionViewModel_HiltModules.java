/*
 * Two Dagger modules register PanelSelectionViewModel for Hilt's view-model lookup. BindsModule
 * maps the class name to the view model, and KeyModule adds the same name to a set of keys.
 */
package com.selvozo.ui.panels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PanelSelectionViewModel_HiltModules {
  private PanelSelectionViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key and KeyModule's string are the same literal, so changing one without the other
     * leaves the key set naming an entry that the map lacks.
     */
    @Binds
    @IntoMap
    @StringKey("com.selvozo.ui.panels.PanelSelectionViewModel")
    public abstract ViewModel binds(PanelSelectionViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.selvozo.ui.panels.PanelSelectionViewModel";
    }
  }
}
