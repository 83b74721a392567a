/*
 * Builds a new CacheStore around the preferences DataStore on every get call. The DataStore is
 * taken from the provider at call time, not when the factory is constructed.
 */
package app.factories;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigProvider implements Factory {
  public final Provider<DataStore<Preferences>> resultSource;

  public ConfigProvider(Provider<DataStore<Preferences>> resultSource) {
    this.resultSource = resultSource;
  }

  @Override
  public final Object get() {
    DataStore<Preferences> topSource = resultSource.get();
    return new CacheStore(topSource);
  }
}
