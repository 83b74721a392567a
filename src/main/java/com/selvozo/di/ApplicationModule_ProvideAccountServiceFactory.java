/*
 * Builds an AccountService on demand by pulling a Context, a Login, a VolleyService and a
 * PushTokenService from their providers and handing them to
 * ApplicationModule.provideAccountService. get() resolves the four dependencies and then delegates
 * to the static provideAccountService, which calls the module and rejects a null result. The class
 * keeps no instance between calls, so every get() runs the module method again.
 */
package com.selvozo.di;

import android.content.Context;

import com.selvozo.services.AccountService;
import com.selvozo.services.Login;
import com.selvozo.services.actuals.PushTokenService;
import com.selvozo.services.actuals.VolleyService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAccountServiceFactory implements Factory<AccountService> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Login> loginProvider;

  private final Provider<VolleyService> volleyServiceProvider;

  private final Provider<PushTokenService> pushTokenServiceProvider;

  public ApplicationModule_ProvideAccountServiceFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<Login> loginProvider,
      Provider<VolleyService> volleyServiceProvider,
      Provider<PushTokenService> pushTokenServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loginProvider = loginProvider;
    this.volleyServiceProvider = volleyServiceProvider;
    this.pushTokenServiceProvider = pushTokenServiceProvider;
  }

  @Override
  public AccountService get() {
    // Java evaluates the arguments left to right, so the providers are asked in the order context,
    // login, volley, push token. If any of them throws, the module method is never reached.
    return provideAccountService(module, contextProvider.get(), loginProvider.get(), volleyServiceProvider.get(), pushTokenServiceProvider.get());
  }

  public static ApplicationModule_ProvideAccountServiceFactory create(ApplicationModule module,
      Provider<Context> contextProvider, Provider<Login> loginProvider,
      Provider<VolleyService> volleyServiceProvider,
      Provider<PushTokenService> pushTokenServiceProvider) {
    return new ApplicationModule_ProvideAccountServiceFactory(module, contextProvider, loginProvider, volleyServiceProvider, pushTokenServiceProvider);
  }

  public static AccountService provideAccountService(ApplicationModule instance, Context context,
      Login loginService, VolleyService volleyService, PushTokenService pushTokenService) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null AccountService.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountService(context, loginService, volleyService, pushTokenService));
  }
}
