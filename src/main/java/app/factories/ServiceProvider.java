/*
 * Creates a new ServiceInstance per get call from the current SessionSource and the context object
 * held by the instance factory.
 */
package app.factories;

import app.session.SessionSource;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ServiceProvider implements Factory {
  public final Provider<SessionSource> sessionSource;
  public final InstanceFactory componentContext;

  /**
   * Takes the context factory first and the session provider second, the reverse of the field
   * order; the untyped provider argument is stored as a SessionSource provider.
   */
  public ServiceProvider(InstanceFactory componentContext, Provider sessionSource) {
    this.sessionSource = sessionSource;
    this.componentContext = componentContext;
  }

  @Override
  public final Object get() {
    SessionSource topSource = sessionSource.get();
    Qg.h_2 context = (Qg.h_2) componentContext.get();
    return new ServiceInstance(topSource, context);
  }
}
