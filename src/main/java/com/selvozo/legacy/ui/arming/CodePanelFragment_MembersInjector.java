/*
 * Sets the login field of a CodePanelFragment from a Login provider, asking the provider afresh on
 * each injectMembers call.
 */
package com.selvozo.legacy.ui.arming;

import com.selvozo.services.Login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CodePanelFragment_MembersInjector implements MembersInjector<CodePanelFragment> {
  private final Provider<Login> loginProvider;

  public CodePanelFragment_MembersInjector(Provider<Login> loginProvider) {
    this.loginProvider = loginProvider;
  }

  public static MembersInjector<CodePanelFragment> create(Provider<Login> loginProvider) {
    return new CodePanelFragment_MembersInjector(loginProvider);
  }

  @Override
  public void injectMembers(CodePanelFragment instance) {
    injectLogin(instance, loginProvider.get());
  }

  /**
   * A plain field assignment with no null check. The field must stay reachable from this package,
   * or this line stops compiling.
   */
  public static void injectLogin(CodePanelFragment instance, Login login) {
    instance.login = login;
  }
}
