package app.factories;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

/**
 * Holds the preferences DataStore that ConfigProvider wraps.
 */
public final class CacheStore {
  public final DataStore<Preferences> dataStore;

  public CacheStore(DataStore<Preferences> dataStore) {
    this.dataStore = dataStore;
  }
}
