/*
 * Turns the delegate into an EvdavoViewModel.Factory, so callers only supply the Smartplug list,
 * and offers that adapter as a Provider.
 */
package com.selvozo.crow.home.products.evdavo;

import com.selvozo.models.Smartplug;

import dagger.internal.InstanceFactory;

import java.util.List;

import javax.inject.Provider;

/**
 * Adapts the delegate to EvdavoViewModel.Factory, the type injected into EvdavoFragment.
 */
public final class EvdavoViewModel_Factory_Impl implements EvdavoViewModel.Factory {
  private final EvdavoViewModel_Factory delegateFactory;

  EvdavoViewModel_Factory_Impl(EvdavoViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EvdavoViewModel create(List<Smartplug> source) {
    return delegateFactory.get(source);
  }

  public static Provider<EvdavoViewModel.Factory> create(
      EvdavoViewModel_Factory delegateFactory) {
    // InstanceFactory wraps this one adapter, so every get() on the returned Provider yields the
    // same adapter object.
    return InstanceFactory.create(new EvdavoViewModel_Factory_Impl(delegateFactory));
  }
}
