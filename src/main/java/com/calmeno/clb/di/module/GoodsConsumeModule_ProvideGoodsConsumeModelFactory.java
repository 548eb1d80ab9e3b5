/*
 * Adapts GoodsConsumeModule.provideGoodsConsumeModel to Dagger's Factory interface. get() draws a
 * GoodsConsumeModel from modelProvider, sends it through the module and returns it as the contract
 * Model. create is a static constructor shortcut. The static proxy method does the module call
 * with a caller-supplied model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.GoodsConsumeContract;
import com.calmeno.clb.mvp.model.GoodsConsumeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoodsConsumeModule_ProvideGoodsConsumeModelFactory
        implements Factory<GoodsConsumeContract.Model> {
  private final GoodsConsumeModule module;

  private final Provider<GoodsConsumeModel> modelProvider;

  public GoodsConsumeModule_ProvideGoodsConsumeModelFactory(
      GoodsConsumeModule module, Provider<GoodsConsumeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GoodsConsumeContract.Model get() {
    // The provider is asked again on every call. A null result throws a NullPointerException with
    // the message below.
    return Preconditions.checkNotNull(
        module.provideGoodsConsumeModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GoodsConsumeModule_ProvideGoodsConsumeModelFactory create(
      GoodsConsumeModule module, Provider<GoodsConsumeModel> modelProvider) {
    return new GoodsConsumeModule_ProvideGoodsConsumeModelFactory(module, modelProvider);
  }

  public static GoodsConsumeContract.Model proxyProvideGoodsConsumeModel(
      GoodsConsumeModule instance, GoodsConsumeModel model) {
    // Uses the same null check as get(), without involving modelProvider.
    return Preconditions.checkNotNull(
        instance.provideGoodsConsumeModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
