/*
 * Supplies the past-remind model contract. Each get() obtains a PastRemindModel from the stored
 * provider, passes it through the module's provide method and throws NullPointerException on null.
 * create() wraps the constructor, and the static proxy runs the same check on a caller-supplied
 * model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.PastRemindContract;
import com.calmeno.clb.mvp.model.PastRemindModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A provider creation for {@link PastRemindModule#providePastRemindModel(PastRemindModel)}.
 */
public final class PastRemindModule_ProvidePastRemindModelFactory implements Factory<PastRemindContract.Model> {
  private final PastRemindModule module;

  /**
   * Called once per get(); any caching is up to this provider.
   */
  private final Provider<PastRemindModel> modelProvider;

  public PastRemindModule_ProvidePastRemindModelFactory(PastRemindModule module,
      Provider<PastRemindModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PastRemindContract.Model get() {
    return Preconditions.checkNotNull(module.providePastRemindModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PastRemindModule_ProvidePastRemindModelFactory create(PastRemindModule module,
      Provider<PastRemindModel> modelProvider) {
    return new PastRemindModule_ProvidePastRemindModelFactory(module, modelProvider);
  }

  /**
   * Skips the provider, so no new model is obtained.
   */
  public static PastRemindContract.Model proxyProvidePastRemindModel(PastRemindModule instance,
      PastRemindModel model) {
    return Preconditions.checkNotNull(instance.providePastRemindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
