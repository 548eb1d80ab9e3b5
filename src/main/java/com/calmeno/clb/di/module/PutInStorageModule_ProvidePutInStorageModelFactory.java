/*
 * Builds PutInStorageContract.Model for a Dagger graph. Each get() asks modelProvider for a
 * PutInStorageModel, passes it into PutInStorageModule.providePutInStorageModel (which returns it
 * as is), and checks the result for null. The factory holds only the module and the provider, so
 * any reuse of one Model comes from the component honouring @ActivityScope.
 * proxyProvidePutInStorageModel does the module call and the check for a model the caller already
 * has.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.PutInStorageContract;
import com.calmeno.clb.mvp.model.PutInStorageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PutInStorageModule_ProvidePutInStorageModelFactory implements Factory<PutInStorageContract.Model> {
  private final PutInStorageModule module;

  private final Provider<PutInStorageModel> modelProvider;

  public PutInStorageModule_ProvidePutInStorageModelFactory(PutInStorageModule module,
      Provider<PutInStorageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PutInStorageContract.Model get() {
    PutInStorageContract.Model instance = module.providePutInStorageModel(modelProvider.get());
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  public static PutInStorageModule_ProvidePutInStorageModelFactory create(PutInStorageModule module,
      Provider<PutInStorageModel> modelProvider) {
    return new PutInStorageModule_ProvidePutInStorageModelFactory(module, modelProvider);
  }

  public static PutInStorageContract.Model proxyProvidePutInStorageModel(PutInStorageModule instance,
      PutInStorageModel model) {
    PutInStorageContract.Model result = instance.providePutInStorageModel(model);
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
