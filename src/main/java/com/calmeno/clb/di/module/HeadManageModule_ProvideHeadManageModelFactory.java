/*
 * Builds the HeadManageContract.Model binding. get() takes a HeadManageModel from the injected
 * provider, hands it to the module's provideHeadManageModel, which returns it unchanged, and
 * throws a NullPointerException if the result is null.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.HeadManageContract;
import com.calmeno.clb.mvp.model.HeadManageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HeadManageModule_ProvideHeadManageModelFactory implements Factory<HeadManageContract.Model> {
  private final HeadManageModule module;

  /**
   * This provider is called on each get(), so this factory itself never holds a model between
   * calls.
   */
  private final Provider<HeadManageModel> modelProvider;

  public HeadManageModule_ProvideHeadManageModelFactory(HeadManageModule module,
      Provider<HeadManageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HeadManageContract.Model get() {
    return Preconditions.checkNotNull(module.provideHeadManageModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HeadManageModule_ProvideHeadManageModelFactory create(HeadManageModule module,
      Provider<HeadManageModel> modelProvider) {
    return new HeadManageModule_ProvideHeadManageModelFactory(module, modelProvider);
  }

  /**
   * Runs the module's provide step and null check on a model the caller already has, with no
   * factory instance involved.
   */
  public static HeadManageContract.Model proxyProvideHeadManageModel(HeadManageModule instance,
      HeadManageModel model) {
    return Preconditions.checkNotNull(instance.provideHeadManageModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
