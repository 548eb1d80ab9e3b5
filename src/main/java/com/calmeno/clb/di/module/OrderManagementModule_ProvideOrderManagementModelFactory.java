/*
 * Produces the order management model contract on demand. get() asks the held provider for an
 * OrderManagementModel, passes it through the module's provide method and rejects a null result.
 * create() builds an instance, and the static proxy makes the same null-checked call with a model
 * the caller already has, without touching any provider.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.OrderManagementContract;
import com.calmeno.clb.mvp.model.OrderManagementModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A provider creation for {@link OrderManagementModule#provideOrderManagementModel(OrderManagementModel)}.
 */
public final class OrderManagementModule_ProvideOrderManagementModelFactory implements Factory<OrderManagementContract.Model> {
  private final OrderManagementModule module;

  /**
   * Queried again on every get(), so any sharing of model instances depends on this provider, not
   * on the factory.
   */
  private final Provider<OrderManagementModel> modelProvider;

  public OrderManagementModule_ProvideOrderManagementModelFactory(OrderManagementModule module,
      Provider<OrderManagementModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderManagementContract.Model get() {
    // Throws NullPointerException with the quoted message if the provide method returns null.
    return Preconditions.checkNotNull(module.provideOrderManagementModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrderManagementModule_ProvideOrderManagementModelFactory create(OrderManagementModule module,
      Provider<OrderManagementModel> modelProvider) {
    return new OrderManagementModule_ProvideOrderManagementModelFactory(module, modelProvider);
  }

  public static OrderManagementContract.Model proxyProvideOrderManagementModel(OrderManagementModule instance,
      OrderManagementModel model) {
    return Preconditions.checkNotNull(instance.provideOrderManagementModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
