/*
 * Exposes LocksViewModel_Factory through the LocksViewModel.Factory interface and forwards the
 * LockItemModel list unchanged.
 */
package com.selvozo.crow.home.products.locks;

import dagger.internal.InstanceFactory;

import java.util.List;

import javax.inject.Provider;

public final class LocksViewModel_Factory_Impl implements LocksViewModel.Factory {
  private final LocksViewModel_Factory delegateFactory;

  LocksViewModel_Factory_Impl(LocksViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LocksViewModel create(List<LockItemModel> source) {
    return delegateFactory.get(source);
  }

  public static Provider<LocksViewModel.Factory> create(LocksViewModel_Factory delegateFactory) {
    // The returned Provider holds this single adapter and hands back that same object on every
    // get().
    return InstanceFactory.create(new LocksViewModel_Factory_Impl(delegateFactory));
  }
}
