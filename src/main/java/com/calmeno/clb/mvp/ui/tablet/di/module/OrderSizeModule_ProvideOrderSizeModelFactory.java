/*
 * Supplies OrderSizeContract.Model to Dagger: each get() draws an OrderSizeModel from
 * modelProvider, runs it through OrderSizeModule.provideOrderSizeModel and throws
 * NullPointerException if the result is null.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.calmeno.clb.mvp.ui.tablet.mvp.contract.OrderSizeContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.OrderSizeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderSizeModule_ProvideOrderSizeModelFactory implements Factory<OrderSizeContract.Model> {
  private final OrderSizeModule module;

  /**
   * Queried on every get(); this class caches nothing, so reuse of a model depends on the
   * provider.
   */
  private final Provider<OrderSizeModel> modelProvider;

  public OrderSizeModule_ProvideOrderSizeModelFactory(
      OrderSizeModule module, Provider<OrderSizeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderSizeContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideOrderSizeModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrderSizeModule_ProvideOrderSizeModelFactory create(
      OrderSizeModule module, Provider<OrderSizeModel> modelProvider) {
    return new OrderSizeModule_ProvideOrderSizeModelFactory(module, modelProvider);
  }

  /**
   * Static form of get() for a caller that already has the module and a model, applying the same
   * null check to the returned model.
   */
  public static OrderSizeContract.Model proxyProvideOrderSizeModel(
      OrderSizeModule instance, OrderSizeModel model) {
    return Preconditions.checkNotNull(
        instance.provideOrderSizeModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
