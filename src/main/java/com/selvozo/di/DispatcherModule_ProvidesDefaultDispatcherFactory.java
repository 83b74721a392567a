/*
 * Supplies the CoroutineDispatcher that DispatcherModule.providesDefaultDispatcher returns, and
 * asks the module again on each call to get().
 */
package com.selvozo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherModule_ProvidesDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final DispatcherModule module;

  public DispatcherModule_ProvidesDefaultDispatcherFactory(DispatcherModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesDefaultDispatcher(module);
  }

  public static DispatcherModule_ProvidesDefaultDispatcherFactory create(DispatcherModule module) {
    return new DispatcherModule_ProvidesDefaultDispatcherFactory(module);
  }

  public static CoroutineDispatcher providesDefaultDispatcher(DispatcherModule instance) {
    // If the module method returns null, this throws a NullPointerException here, so the null
    // never reaches the code that asked for the dispatcher.
    return Preconditions.checkNotNullFromProvides(instance.providesDefaultDispatcher());
  }
}
