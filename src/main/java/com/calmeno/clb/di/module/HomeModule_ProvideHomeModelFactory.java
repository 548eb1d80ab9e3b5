/*
 * Produces HomeContract.Model for Dagger. get first pulls a HomeModel from the held provider, then
 * passes it to HomeModule.provideHomeModel and null-checks what comes back. Since the provider is
 * consulted on each get, whether callers share one model depends on that provider's own scoping.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.HomeContract;
import com.calmeno.clb.mvp.model.HomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class HomeModule_ProvideHomeModelFactory implements Factory<HomeContract.Model> {
  private final HomeModule module;

  /**
   * Source of the HomeModel argument; read lazily inside get, never at construction.
   */
  private final Provider<HomeModel> modelProvider;

  public HomeModule_ProvideHomeModelFactory(HomeModule module,
      Provider<HomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeContract.Model get() {
    return Preconditions.checkNotNull(module.provideHomeModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeModule_ProvideHomeModelFactory create(HomeModule module,
      Provider<HomeModel> modelProvider) {
    return new HomeModule_ProvideHomeModelFactory(module, modelProvider);
  }

  /**
   * Static variant taking an already built model, so no provider is involved; the null check and
   * its message are identical to get.
   */
  public static HomeContract.Model proxyProvideHomeModel(HomeModule instance, HomeModel model) {
    return Preconditions.checkNotNull(instance.provideHomeModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
