/*
 * Supplies the BuyProductStatiContract.Model binding as a Dagger Factory. It takes a
 * BuyProductStatiModel from modelProvider and hands it to the module's provide method. create()
 * pairs a module with that provider, and the static proxy makes the same module call on a model
 * the caller already holds. get() asks modelProvider again on every call, so whether one model is
 * shared depends on that provider.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.BuyProductStatiContract;
import com.calmeno.clb.mvp.model.BuyProductStatiModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BuyProductStatiModule_ProvideBuyProductStatiModelFactory
    implements Factory<BuyProductStatiContract.Model> {
  private final BuyProductStatiModule module;

  private final Provider<BuyProductStatiModel> modelProvider;

  public BuyProductStatiModule_ProvideBuyProductStatiModelFactory(
      BuyProductStatiModule module, Provider<BuyProductStatiModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * If the module returns null, this throws NullPointerException with the message below, because
   * the binding is not marked nullable.
   */
  @Override
  public BuyProductStatiContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideBuyProductStatiModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BuyProductStatiModule_ProvideBuyProductStatiModelFactory create(
      BuyProductStatiModule module, Provider<BuyProductStatiModel> modelProvider) {
    return new BuyProductStatiModule_ProvideBuyProductStatiModelFactory(module, modelProvider);
  }

  public static BuyProductStatiContract.Model proxyProvideBuyProductStatiModel(
      BuyProductStatiModule instance, BuyProductStatiModel model) {
    return Preconditions.checkNotNull(
        instance.provideBuyProductStatiModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
