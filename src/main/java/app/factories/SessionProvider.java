/*
 * Assembles a new Session on every get call from two instance-held values, two provided sources
 * and a lazily resolved CacheStore. Inputs are fetched in a fixed order: context, client config,
 * session source, then preference source.
 */
package app.factories;

import app.client.ClientConfig;
import app.session.SessionSource;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SessionProvider implements Factory {
  public final InstanceFactory contextSource;
  public final InstanceFactory clientSource;
  public final Provider<SessionSource> serviceSource;
  public final Provider<PreferenceSource> preferenceSource;
  public final Provider<CacheStore> cacheSource;

  public SessionProvider(InstanceFactory contextSource, InstanceFactory clientSource, Provider serviceSource, Provider preferenceSource, Provider cacheSource) {
    this.contextSource = contextSource;
    this.clientSource = clientSource;
    this.serviceSource = serviceSource;
    this.preferenceSource = preferenceSource;
    this.cacheSource = cacheSource;
  }

  @Override
  public final Object get() {
    Qg.h_2 context = (Qg.h_2) contextSource.get();
    ClientConfig client = (ClientConfig) clientSource.get();
    SessionSource topSource = serviceSource.get();
    PreferenceSource topSource1 = preferenceSource.get();
    Provider<CacheStore> cacheSource = this.cacheSource;
    // Reuses the provider when it already is a Lazy, otherwise wraps it in a caching one
    Lazy cacheStore = DoubleCheck.lazy(cacheSource);
    // Session receives the Lazy instead of a CacheStore, so the cache store is only requested when
    // Session first calls get on it, and that value is reused afterwards.
    return new Session(context, client, topSource, topSource1, cacheStore);
  }
}
