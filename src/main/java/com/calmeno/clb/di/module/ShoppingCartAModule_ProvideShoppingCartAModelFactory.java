/*
 * Produces the ShoppingCartAContract.Model binding. Each get pulls a ShoppingCartAModel from the
 * injected Provider and passes it through ShoppingCartAModule.provideShoppingCartAModel, which
 * returns it unchanged as the contract type. The static proxy does the same with a model supplied
 * directly. Both paths throw a NullPointerException with the fixed message if the result is null.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ShoppingCartAContract;
import com.calmeno.clb.mvp.model.ShoppingCartAModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShoppingCartAModule_ProvideShoppingCartAModelFactory implements Factory<ShoppingCartAContract.Model> {
  private final ShoppingCartAModule module;
  private final Provider<ShoppingCartAModel> modelProvider;

  public ShoppingCartAModule_ProvideShoppingCartAModelFactory(
      ShoppingCartAModule module, Provider<ShoppingCartAModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * The provider is queried on every call and before the module method runs.
   */
  @Override
  public ShoppingCartAContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideShoppingCartAModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ShoppingCartAModule_ProvideShoppingCartAModelFactory create(
      ShoppingCartAModule module, Provider<ShoppingCartAModel> modelProvider) {
    return new ShoppingCartAModule_ProvideShoppingCartAModelFactory(module, modelProvider);
  }

  /**
   * Lets a caller that already holds a model skip the Provider while keeping the null check.
   */
  public static ShoppingCartAContract.Model proxyProvideShoppingCartAModel(
      ShoppingCartAModule instance, ShoppingCartAModel model) {
    return Preconditions.checkNotNull(
        instance.provideShoppingCartAModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
