/*
 * Supplies MarketingAnalysisContract.Model to Dagger by chaining two steps in get(): it obtains a
 * MarketingAnalysisModel from modelProvider, then runs it through the module's provider method and
 * fails on null. create builds a factory from a module and a provider. The static proxy method
 * makes the same module call on a model that is already built, without any provider.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.calmeno.clb.mvp.ui.tablet.mvp.contract.MarketingAnalysisContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.MarketingAnalysisModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MarketingAnalysisModule_ProvideMarketingAnalysisModelFactory implements Factory<MarketingAnalysisContract.Model> {
  private final MarketingAnalysisModule module;

  private final Provider<MarketingAnalysisModel> modelProvider;

  public MarketingAnalysisModule_ProvideMarketingAnalysisModelFactory(
      MarketingAnalysisModule module, Provider<MarketingAnalysisModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Nothing is cached here, so each call may get a new model from modelProvider. A null result
   * throws NullPointerException carrying the quoted message.
   */
  @Override
  public MarketingAnalysisContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideMarketingAnalysisModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MarketingAnalysisModule_ProvideMarketingAnalysisModelFactory create(
      MarketingAnalysisModule module, Provider<MarketingAnalysisModel> modelProvider) {
    return new MarketingAnalysisModule_ProvideMarketingAnalysisModelFactory(module, modelProvider);
  }

  public static MarketingAnalysisContract.Model proxyProvideMarketingAnalysisModel(
      MarketingAnalysisModule instance, MarketingAnalysisModel model) {
    return Preconditions.checkNotNull(
        instance.provideMarketingAnalysisModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
