/*
 * Registers MessageViewModel with Hilt's view model lookup in two parts. BindsModule puts the
 * bound instance into a map keyed by the class name, and KeyModule adds the same name to a string
 * set.
 */
package com.selvozo.ui.home.inbox.message;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MessageViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.selvozo.ui.home.inbox.message.MessageViewModel")
    public abstract ViewModel binds(MessageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.selvozo.ui.home.inbox.message.MessageViewModel";
    }
  }

  private MessageViewModel_HiltModules() {
  }
}
