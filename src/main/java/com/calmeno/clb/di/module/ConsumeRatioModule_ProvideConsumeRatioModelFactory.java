/*
 * Produces ConsumeRatioContract.Model for Dagger. It takes a concrete model from its provider and
 * passes it through the module's provides method. Both the instance get() path and the static
 * proxy path reject a null result.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ConsumeRatioContract;
import com.calmeno.clb.mvp.model.ConsumeRatioModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConsumeRatioModule_ProvideConsumeRatioModelFactory
    implements Factory<ConsumeRatioContract.Model> {
  private final ConsumeRatioModule module;

  /**
   * Queried on every get(). Any reuse of one model comes from this provider or an outer scope,
   * because this class keeps no instance.
   */
  private final Provider<ConsumeRatioModel> modelProvider;

  public ConsumeRatioModule_ProvideConsumeRatioModelFactory(
      ConsumeRatioModule module, Provider<ConsumeRatioModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ConsumeRatioContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideConsumeRatioModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConsumeRatioModule_ProvideConsumeRatioModelFactory create(
      ConsumeRatioModule module, Provider<ConsumeRatioModel> modelProvider) {
    return new ConsumeRatioModule_ProvideConsumeRatioModelFactory(module, modelProvider);
  }

  /**
   * Takes an already built model instead of a provider, and applies the same null check as get().
   */
  public static ConsumeRatioContract.Model proxyProvideConsumeRatioModel(
      ConsumeRatioModule instance, ConsumeRatioModel model) {
    return Preconditions.checkNotNull(
        instance.provideConsumeRatioModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
