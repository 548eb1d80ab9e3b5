/*
 * Yields RechargeRefundContract.Model by taking a RechargeRefundModel from its provider and
 * passing it through the module's provide method, throwing if that comes back null. create builds
 * the factory from the module and provider, while the static proxy runs the same provide call on a
 * model the caller already holds, skipping the provider.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.calmeno.clb.mvp.ui.tablet.mvp.contract.RechargeRefundContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.RechargeRefundModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RechargeRefundModule_ProvideRechargeRefundModelFactory implements Factory<RechargeRefundContract.Model> {
  private final RechargeRefundModule module;

  private final Provider<RechargeRefundModel> modelProvider;

  public RechargeRefundModule_ProvideRechargeRefundModelFactory(RechargeRefundModule module,
      Provider<RechargeRefundModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RechargeRefundContract.Model get() {
    // The provider is called on every get() and this factory keeps nothing between calls, so
    // whether model instances are shared depends only on how that provider is scoped.
    return Preconditions.checkNotNull(module.provideRechargeRefundModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RechargeRefundModule_ProvideRechargeRefundModelFactory create(
      RechargeRefundModule module, Provider<RechargeRefundModel> modelProvider) {
    return new RechargeRefundModule_ProvideRechargeRefundModelFactory(module, modelProvider);
  }

  public static RechargeRefundContract.Model proxyProvideRechargeRefundModel(
      RechargeRefundModule instance, RechargeRefundModel model) {
    return Preconditions.checkNotNull(instance.provideRechargeRefundModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
