/*
 * Dagger factory for OrderDetailContract.Model that obtains an OrderDetailModel from its provider
 * and returns it via OrderDetailModule.provideOrderDetailModel. create() only calls the
 * constructor, and the static proxy applies the same module method and null check to a model the
 * caller passes in.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.OrderDetailContract;
import com.calmeno.clb.mvp.model.OrderDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderDetailModule_ProvideOrderDetailModelFactory implements Factory<OrderDetailContract.Model> {
  private final OrderDetailModule module;

  private final Provider<OrderDetailModel> modelProvider;

  public OrderDetailModule_ProvideOrderDetailModelFactory(OrderDetailModule module,
      Provider<OrderDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderDetailContract.Model get() {
    // The provider is called anew on each get() and nothing is stored; a null return throws
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(module.provideOrderDetailModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrderDetailModule_ProvideOrderDetailModelFactory create(OrderDetailModule module,
      Provider<OrderDetailModel> modelProvider) {
    return new OrderDetailModule_ProvideOrderDetailModelFactory(module, modelProvider);
  }

  public static OrderDetailContract.Model proxyProvideOrderDetailModel(OrderDetailModule instance,
      OrderDetailModel model) {
    return Preconditions.checkNotNull(instance.provideOrderDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
