/*
 * Resolves the product model contract for Dagger. Each get() draws a TbProductModel from
 * modelProvider, runs it through the module's provide method unchanged, and throws a
 * NullPointerException with the message shown when the result is null.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.calmeno.clb.mvp.ui.tablet.mvp.contract.TbProductContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.TbProductModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TbProductModule_ProvideTbProductModelFactory implements Factory<TbProductContract.Model> {
  private final TbProductModule module;

  /**
   * Consulted on every get(). This factory holds no cached model, so reuse comes from the activity
   * scope or from the provider itself.
   */
  private final Provider<TbProductModel> modelProvider;

  public TbProductModule_ProvideTbProductModelFactory(TbProductModule module,
      Provider<TbProductModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TbProductContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideTbProductModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TbProductModule_ProvideTbProductModelFactory create(TbProductModule module,
      Provider<TbProductModel> modelProvider) {
    return new TbProductModule_ProvideTbProductModelFactory(module, modelProvider);
  }

  /**
   * Static path with a model the caller already has. It bypasses modelProvider but keeps the null
   * check.
   */
  public static TbProductContract.Model proxyProvideTbProductModel(TbProductModule instance,
      TbProductModel model) {
    return Preconditions.checkNotNull(
        instance.provideTbProductModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
