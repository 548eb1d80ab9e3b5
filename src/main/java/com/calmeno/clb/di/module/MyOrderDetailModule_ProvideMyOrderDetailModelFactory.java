/*
 * Supplies the MyOrderDetail contract Model. get() pulls a MyOrderDetailModel from modelProvider,
 * hands it to the module's provide method, and turns a null result into a NullPointerException.
 * create is the static constructor. The proxy applies the same provide-and-check without a factory
 * instance.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MyOrderDetailContract;
import com.calmeno.clb.mvp.model.MyOrderDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} can be used to create a {@link MyOrderDetailContract.Model}.
 */
public final class MyOrderDetailModule_ProvideMyOrderDetailModelFactory implements Factory<MyOrderDetailContract.Model> {
  private final MyOrderDetailModule module;

  private final Provider<MyOrderDetailModel> modelProvider;

  public MyOrderDetailModule_ProvideMyOrderDetailModelFactory(MyOrderDetailModule module,
      Provider<MyOrderDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyOrderDetailContract.Model get() {
    // Each call fetches from modelProvider first, then converts through the module, so two calls
    // can yield two different models if the provider creates new ones.
    return Preconditions.checkNotNull(module.provideMyOrderDetailModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyOrderDetailModule_ProvideMyOrderDetailModelFactory create(
      MyOrderDetailModule module, Provider<MyOrderDetailModel> modelProvider) {
    return new MyOrderDetailModule_ProvideMyOrderDetailModelFactory(module, modelProvider);
  }

  /**
   * Needs no provider: both the module and the model come from the caller.
   */
  public static MyOrderDetailContract.Model proxyProvideMyOrderDetailModel(
      MyOrderDetailModule instance, MyOrderDetailModel model) {
    return Preconditions.checkNotNull(instance.provideMyOrderDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
