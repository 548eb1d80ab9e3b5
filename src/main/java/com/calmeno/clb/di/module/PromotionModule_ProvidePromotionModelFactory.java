/*
 * Creates PromotionContract.Model on request by fetching a PromotionModel from its provider and
 * passing it through PromotionModule.providePromotionModel, which returns it unchanged; a null
 * result throws.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.PromotionContract;
import com.calmeno.clb.mvp.model.PromotionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PromotionModule_ProvidePromotionModelFactory
    implements Factory<PromotionContract.Model> {
  private final PromotionModule module;

  /**
   * Queried each time get runs, never in the constructor.
   */
  private final Provider<PromotionModel> modelProvider;

  public PromotionModule_ProvidePromotionModelFactory(
      PromotionModule module, Provider<PromotionModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PromotionContract.Model get() {
    // The module method only returns its argument, so the check fails only if the provider yields
    // null.
    return Preconditions.checkNotNull(
        module.providePromotionModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PromotionModule_ProvidePromotionModelFactory create(
      PromotionModule module, Provider<PromotionModel> modelProvider) {
    return new PromotionModule_ProvidePromotionModelFactory(module, modelProvider);
  }

  /**
   * Static form for a caller that already has a PromotionModel instance.
   */
  public static PromotionContract.Model proxyProvidePromotionModel(
      PromotionModule instance, PromotionModel model) {
    return Preconditions.checkNotNull(
        instance.providePromotionModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
