/*
 * Resolves the TbMemmer model contract for Dagger. get() obtains a TbMemmerModel from
 * modelProvider, passes it through the module's provide method, which returns it as is, and
 * converts a null result into a NullPointerException with the message shown.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.calmeno.clb.mvp.ui.tablet.mvp.contract.TbMemmerContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.TbMemmerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TbMemmerModule_ProvideTbMemmerModelFactory implements Factory<TbMemmerContract.Model> {
  private final TbMemmerModule module;

  /**
   * Asked for a model on every get(); this factory stores nothing, so sharing one model relies on
   * the scope on the module method.
   */
  private final Provider<TbMemmerModel> modelProvider;

  public TbMemmerModule_ProvideTbMemmerModelFactory(TbMemmerModule module,
      Provider<TbMemmerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TbMemmerContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideTbMemmerModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TbMemmerModule_ProvideTbMemmerModelFactory create(TbMemmerModule module,
      Provider<TbMemmerModel> modelProvider) {
    return new TbMemmerModule_ProvideTbMemmerModelFactory(module, modelProvider);
  }

  /**
   * Static variant for an existing model. It does not touch modelProvider but still null-checks.
   */
  public static TbMemmerContract.Model proxyProvideTbMemmerModel(TbMemmerModule instance,
      TbMemmerModel model) {
    return Preconditions.checkNotNull(
        instance.provideTbMemmerModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
