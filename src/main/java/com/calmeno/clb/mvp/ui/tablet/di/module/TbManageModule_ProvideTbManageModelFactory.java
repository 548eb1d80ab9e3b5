/*
 * Resolves the manage model contract for Dagger. Each get() pulls a TbManageModel from
 * modelProvider, passes it through the module's provide method unchanged, and throws a
 * NullPointerException with the message shown if the result is null.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.calmeno.clb.mvp.ui.tablet.mvp.contract.TbManageContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.TbManageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TbManageModule_ProvideTbManageModelFactory implements Factory<TbManageContract.Model> {
  private final TbManageModule module;

  /**
   * Called on each get(). Whether those calls return one shared model depends on how this provider
   * was built, not on this class.
   */
  private final Provider<TbManageModel> modelProvider;

  public TbManageModule_ProvideTbManageModelFactory(TbManageModule module,
      Provider<TbManageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TbManageContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideTbManageModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TbManageModule_ProvideTbManageModelFactory create(TbManageModule module,
      Provider<TbManageModel> modelProvider) {
    return new TbManageModule_ProvideTbManageModelFactory(module, modelProvider);
  }

  /**
   * Static path taking a prepared model. It skips modelProvider but keeps the null check.
   */
  public static TbManageContract.Model proxyProvideTbManageModel(TbManageModule instance,
      TbManageModel model) {
    return Preconditions.checkNotNull(
        instance.provideTbManageModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
