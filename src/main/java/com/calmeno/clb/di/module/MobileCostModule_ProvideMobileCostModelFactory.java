/*
 * Provides MobileCostContract.Model to Dagger by taking a MobileCostModel from the injected
 * provider and returning what the module's provideMobileCostModel method makes of it. A null
 * result fails fast with a NullPointerException. create and the static proxy offer construction
 * and direct invocation with the same checks.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MobileCostContract;
import com.calmeno.clb.mvp.model.MobileCostModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobileCostModule_ProvideMobileCostModelFactory implements Factory<MobileCostContract.Model> {
  private final MobileCostModule module;

  /**
   * This provider is asked for a model on every get(); the factory keeps nothing between calls.
   */
  private final Provider<MobileCostModel> modelProvider;

  public MobileCostModule_ProvideMobileCostModelFactory(MobileCostModule module,
      Provider<MobileCostModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MobileCostContract.Model get() {
    return Preconditions.checkNotNull(module.provideMobileCostModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MobileCostModule_ProvideMobileCostModelFactory create(MobileCostModule module,
      Provider<MobileCostModel> modelProvider) {
    return new MobileCostModule_ProvideMobileCostModelFactory(module, modelProvider);
  }

  /**
   * The static path skips the provider entirely: the caller supplies the model, and only the
   * module call and null check remain.
   */
  public static MobileCostContract.Model proxyProvideMobileCostModel(MobileCostModule instance,
      MobileCostModel model) {
    return Preconditions.checkNotNull(instance.provideMobileCostModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
