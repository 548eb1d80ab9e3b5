/*
 * Provides RechargeCardContract.Model to a Dagger graph. On get(), it asks modelProvider for a
 * RechargeCardModel, passes that to RechargeCardModule.provideRechargeCardModel (which returns the
 * same object), and checks that the result is not null. The factory keeps no instance, so caching
 * across calls depends on how the component handles @ActivityScope. create builds the factory from
 * a module and a provider, while proxyProvideRechargeCardModel skips the provider and uses a model
 * supplied by the caller.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.RechargeCardContract;
import com.calmeno.clb.mvp.model.RechargeCardModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RechargeCardModule_ProvideRechargeCardModelFactory implements Factory<RechargeCardContract.Model> {
  private final RechargeCardModule module;

  private final Provider<RechargeCardModel> modelProvider;

  public RechargeCardModule_ProvideRechargeCardModelFactory(RechargeCardModule module,
      Provider<RechargeCardModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RechargeCardContract.Model get() {
    RechargeCardContract.Model instance = module.provideRechargeCardModel(modelProvider.get());
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  public static RechargeCardModule_ProvideRechargeCardModelFactory create(
      RechargeCardModule module, Provider<RechargeCardModel> modelProvider) {
    return new RechargeCardModule_ProvideRechargeCardModelFactory(module, modelProvider);
  }

  public static RechargeCardContract.Model proxyProvideRechargeCardModel(
      RechargeCardModule instance, RechargeCardModel model) {
    RechargeCardContract.Model result = instance.provideRechargeCardModel(model);
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
