/*
 * Produces PushSettingContract.Model for a Dagger graph. PushSettingModule.providePushSettingModel
 * returns its argument unchanged, so get() hands back exactly the PushSettingModel that
 * modelProvider yields, after a null check. The factory keeps no instance, so the @ActivityScope
 * on the module method is what lets a component reuse one Model. create wires the module and
 * provider together, and proxyProvidePushSettingModel is the path for a model that is already
 * built.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.PushSettingContract;
import com.calmeno.clb.mvp.model.PushSettingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushSettingModule_ProvidePushSettingModelFactory implements Factory<PushSettingContract.Model> {
  private final PushSettingModule module;

  private final Provider<PushSettingModel> modelProvider;

  public PushSettingModule_ProvidePushSettingModelFactory(PushSettingModule module,
      Provider<PushSettingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PushSettingContract.Model get() {
    PushSettingContract.Model instance = module.providePushSettingModel(modelProvider.get());
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  public static PushSettingModule_ProvidePushSettingModelFactory create(PushSettingModule module,
      Provider<PushSettingModel> modelProvider) {
    return new PushSettingModule_ProvidePushSettingModelFactory(module, modelProvider);
  }

  public static PushSettingContract.Model proxyProvidePushSettingModel(PushSettingModule instance,
      PushSettingModel model) {
    PushSettingContract.Model result = instance.providePushSettingModel(model);
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
