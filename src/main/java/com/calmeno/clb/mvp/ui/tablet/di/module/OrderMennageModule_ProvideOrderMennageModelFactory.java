/*
 * Bridges Dagger to OrderMennageModule's model binding: get() asks modelProvider for an
 * OrderMennageModel, hands it to provideOrderMennageModel and returns the result typed as
 * OrderMennageContract.Model.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.calmeno.clb.mvp.ui.tablet.mvp.contract.OrderMennageContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.OrderMennageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderMennageModule_ProvideOrderMennageModelFactory implements Factory<OrderMennageContract.Model> {
  private final OrderMennageModule module;

  /**
   * Source of the concrete model. It is queried again on every get(), so any sharing of instances
   * comes from the provider or the scope around this factory.
   */
  private final Provider<OrderMennageModel> modelProvider;

  public OrderMennageModule_ProvideOrderMennageModelFactory(
      OrderMennageModule module, Provider<OrderMennageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderMennageContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideOrderMennageModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrderMennageModule_ProvideOrderMennageModelFactory create(
      OrderMennageModule module, Provider<OrderMennageModel> modelProvider) {
    return new OrderMennageModule_ProvideOrderMennageModelFactory(module, modelProvider);
  }

  /**
   * Static counterpart of get() that takes the module and model directly; a null result throws
   * NullPointerException with the same message.
   */
  public static OrderMennageContract.Model proxyProvideOrderMennageModel(
      OrderMennageModule instance, OrderMennageModel model) {
    return Preconditions.checkNotNull(
        instance.provideOrderMennageModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
