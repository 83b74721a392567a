/*
 * Supplies a PanelService by resolving a Context, a Login and a VolleyService and passing them to
 * ApplicationModule.providePanelService. get() does the resolving, while the static
 * providePanelService does the module call and the null check, so it can also be used with
 * instances already at hand.
 */
package com.selvozo.di;

import android.content.Context;

import com.selvozo.services.Login;
import com.selvozo.services.PanelService;
import com.selvozo.services.actuals.VolleyService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePanelServiceFactory implements Factory<PanelService> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Login> loginServiceProvider;

  private final Provider<VolleyService> volleyServiceProvider;

  public ApplicationModule_ProvidePanelServiceFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<Login> loginServiceProvider,
      Provider<VolleyService> volleyServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.volleyServiceProvider = volleyServiceProvider;
  }

  @Override
  public PanelService get() {
    // Arguments are evaluated left to right, so context, login service and volley service are
    // requested in that order. A failure in any provider stops the call before the module runs.
    return providePanelService(module, contextProvider.get(), loginServiceProvider.get(), volleyServiceProvider.get());
  }

  public static ApplicationModule_ProvidePanelServiceFactory create(ApplicationModule module,
      Provider<Context> contextProvider, Provider<Login> loginServiceProvider,
      Provider<VolleyService> volleyServiceProvider) {
    return new ApplicationModule_ProvidePanelServiceFactory(module, contextProvider, loginServiceProvider, volleyServiceProvider);
  }

  public static PanelService providePanelService(ApplicationModule instance, Context context,
      Login loginService, VolleyService volleyService) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePanelService(context, loginService, volleyService));
  }
}
