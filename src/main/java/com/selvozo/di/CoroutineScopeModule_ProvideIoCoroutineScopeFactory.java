/*
 * Supplies a CoroutineScope by passing a resolved CoroutineDispatcher to
 * CoroutineScopeModule.provideIoCoroutineScope and rejecting a null result.
 */
package com.selvozo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineScopeModule_ProvideIoCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final CoroutineScopeModule module;

  /**
   * The dispatcher comes from its own provider, so this factory does not choose which dispatcher
   * the scope runs on.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public CoroutineScopeModule_ProvideIoCoroutineScopeFactory(CoroutineScopeModule module,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    // Each get() resolves the dispatcher and calls the module again, so the module decides whether
    // repeated calls share a scope.
    return provideIoCoroutineScope(module, dispatcherProvider.get());
  }

  public static CoroutineScopeModule_ProvideIoCoroutineScopeFactory create(
      CoroutineScopeModule module, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CoroutineScopeModule_ProvideIoCoroutineScopeFactory(module, dispatcherProvider);
  }

  public static CoroutineScope provideIoCoroutineScope(CoroutineScopeModule instance,
      CoroutineDispatcher dispatcher) {
    return Preconditions.checkNotNullFromProvides(instance.provideIoCoroutineScope(dispatcher));
  }
}
