/*
 * Supplies Preferences objects to Dagger, built from a SharedPreferences and a Login. get() asks
 * each provider for a value on every call, prefs first, and passes both to newInstance, which only
 * calls the constructor; create() just wraps the two providers in a new factory.
 */
package com.selvozo.common;

import android.content.SharedPreferences;

import com.selvozo.services.Login;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Preferences_Factory implements Factory<Preferences> {
  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<Login> loginProvider;

  public Preferences_Factory(Provider<SharedPreferences> prefsProvider,
      Provider<Login> loginProvider) {
    this.prefsProvider = prefsProvider;
    this.loginProvider = loginProvider;
  }

  @Override
  public Preferences get() {
    return newInstance(prefsProvider.get(), loginProvider.get());
  }

  public static Preferences_Factory create(Provider<SharedPreferences> prefsProvider,
      Provider<Login> loginProvider) {
    return new Preferences_Factory(prefsProvider, loginProvider);
  }

  public static Preferences newInstance(SharedPreferences prefs, Login login) {
    return new Preferences(prefs, login);
  }
}
