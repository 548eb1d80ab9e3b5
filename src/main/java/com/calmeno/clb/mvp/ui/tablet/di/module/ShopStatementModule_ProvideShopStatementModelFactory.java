/*
 * Builds the ShopStatement Model on request. get pulls a ShopStatementModel from the stored
 * provider, passes it through the module's provideShopStatementModel, and throws a
 * NullPointerException if the result is null. The static create builds a factory from a module and
 * a provider. The static proxy method makes the same module call, with the same null check, for a
 * model the caller already holds.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.calmeno.clb.mvp.ui.tablet.mvp.contract.ShopStatementContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.ShopStatementModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShopStatementModule_ProvideShopStatementModelFactory implements Factory<ShopStatementContract.Model> {
  private final ShopStatementModule module;

  /**
   * Queried on every get call and never stored here, so any reuse of a model across calls comes
   * from this provider, not from the factory.
   */
  private final Provider<ShopStatementModel> modelProvider;

  public ShopStatementModule_ProvideShopStatementModelFactory(ShopStatementModule module,
      Provider<ShopStatementModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ShopStatementContract.Model get() {
    return Preconditions.checkNotNull(module.provideShopStatementModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ShopStatementModule_ProvideShopStatementModelFactory create(ShopStatementModule module,
      Provider<ShopStatementModel> modelProvider) {
    return new ShopStatementModule_ProvideShopStatementModelFactory(module, modelProvider);
  }

  public static ShopStatementContract.Model proxyProvideShopStatementModel(ShopStatementModule instance,
      ShopStatementModel model) {
    return Preconditions.checkNotNull(instance.provideShopStatementModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
