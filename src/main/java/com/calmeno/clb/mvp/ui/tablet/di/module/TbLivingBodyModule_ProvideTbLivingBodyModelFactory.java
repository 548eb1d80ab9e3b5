/*
 * Produces the living body model contract for Dagger. get() obtains a TbLivingBodyModel from
 * modelProvider, routes it through the module's provide method, which returns its argument
 * unchanged, and refuses a null result with a NullPointerException.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.calmeno.clb.mvp.ui.tablet.mvp.contract.TbLivingBodyContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.TbLivingBodyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TbLivingBodyModule_ProvideTbLivingBodyModelFactory implements Factory<TbLivingBodyContract.Model> {
  private final TbLivingBodyModule module;

  /**
   * Queried on every get(); this factory adds no caching, so the scope set on the module method
   * governs reuse.
   */
  private final Provider<TbLivingBodyModel> modelProvider;

  public TbLivingBodyModule_ProvideTbLivingBodyModelFactory(
      TbLivingBodyModule module, Provider<TbLivingBodyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TbLivingBodyContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideTbLivingBodyModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TbLivingBodyModule_ProvideTbLivingBodyModelFactory create(
      TbLivingBodyModule module, Provider<TbLivingBodyModel> modelProvider) {
    return new TbLivingBodyModule_ProvideTbLivingBodyModelFactory(module, modelProvider);
  }

  /**
   * Static variant for a model that is already in hand. It avoids modelProvider but applies the
   * same null check.
   */
  public static TbLivingBodyContract.Model proxyProvideTbLivingBodyModel(
      TbLivingBodyModule instance, TbLivingBodyModel model) {
    return Preconditions.checkNotNull(
        instance.provideTbLivingBodyModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
