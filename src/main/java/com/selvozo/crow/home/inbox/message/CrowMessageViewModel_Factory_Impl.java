/*
 * Adapts CrowMessageViewModel_Factory to the CrowMessageViewModel.Factory interface.
 * create(messageId, messageTitle, position) forwards the three arguments unchanged to the
 * delegate's get, which adds the services. The static create wraps one adapter in an
 * InstanceFactory, so that Provider returns the same adapter on every get.
 */
package com.selvozo.crow.home.inbox.message;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CrowMessageViewModel_Factory_Impl implements CrowMessageViewModel.Factory {
  private final CrowMessageViewModel_Factory delegateFactory;

  CrowMessageViewModel_Factory_Impl(CrowMessageViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CrowMessageViewModel create(int messageId, String messageTitle, int position) {
    return delegateFactory.get(messageId, messageTitle, position);
  }

  public static Provider<CrowMessageViewModel.Factory> create(
      CrowMessageViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CrowMessageViewModel_Factory_Impl(delegateFactory));
  }
}
