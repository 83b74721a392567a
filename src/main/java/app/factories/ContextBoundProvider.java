/*
 * Produces a fresh ErrorMessage for each get call, built from the Context held by the injected
 * instance factory.
 */
package app.factories;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

public final class ContextBoundProvider implements Factory {
  public final InstanceFactory contextInstance;

  public ContextBoundProvider(InstanceFactory contextInstance) {
    this.contextInstance = contextInstance;
  }

  @Override
  public final Object get() {
    // The cast throws ClassCastException if the factory holds anything other than a Context.
    Context context = (Context) contextInstance.get();
    return new ErrorMessage(context);
  }
}
