/*
 * Provides DanpinPromotionContract.Model. get() draws a DanpinPromotionModel from the provider,
 * hands it to the module's provides method and refuses a null result. Static helpers build the
 * factory or compute the value without one.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.DanpinPromotionContract;
import com.calmeno.clb.mvp.model.DanpinPromotionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DanpinPromotionModule_ProvideDanpinPromotionModelFactory
    implements Factory<DanpinPromotionContract.Model> {
  private final DanpinPromotionModule module;

  /**
   * Asked on each get(), because this factory stores no model itself.
   */
  private final Provider<DanpinPromotionModel> modelProvider;

  public DanpinPromotionModule_ProvideDanpinPromotionModelFactory(
      DanpinPromotionModule module, Provider<DanpinPromotionModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * The module method runs after the provider returns. A null from it throws NullPointerException
   * with the fixed message below.
   */
  @Override
  public DanpinPromotionContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideDanpinPromotionModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DanpinPromotionModule_ProvideDanpinPromotionModelFactory create(
      DanpinPromotionModule module, Provider<DanpinPromotionModel> modelProvider) {
    return new DanpinPromotionModule_ProvideDanpinPromotionModelFactory(module, modelProvider);
  }

  /**
   * Applies the same check as get() to a model the caller already has.
   */
  public static DanpinPromotionContract.Model proxyProvideDanpinPromotionModel(
      DanpinPromotionModule instance, DanpinPromotionModel model) {
    return Preconditions.checkNotNull(
        instance.provideDanpinPromotionModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
