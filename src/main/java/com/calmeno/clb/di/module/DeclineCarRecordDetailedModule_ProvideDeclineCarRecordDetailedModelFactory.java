/*
 * Supplies the DeclineCarRecordDetailed contract's Model to Dagger. get() pulls a
 * DeclineCarRecordDetailedModel from the injected provider and passes it through the module's
 * provideDeclineCarRecordDetailedModel. The static proxy makes the same module call on a model the
 * caller already holds. Both paths throw on a null result instead of returning it, because the
 * provide method is not marked nullable.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.DeclineCarRecordDetailedContract;
import com.calmeno.clb.mvp.model.DeclineCarRecordDetailedModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeclineCarRecordDetailedModule_ProvideDeclineCarRecordDetailedModelFactory
    implements Factory<DeclineCarRecordDetailedContract.Model> {
  private final DeclineCarRecordDetailedModule module;

  /**
   * Queried again on every get(), so whether callers share one model depends on how this provider
   * is scoped.
   */
  private final Provider<DeclineCarRecordDetailedModel> modelProvider;

  public DeclineCarRecordDetailedModule_ProvideDeclineCarRecordDetailedModelFactory(
      DeclineCarRecordDetailedModule module,
      Provider<DeclineCarRecordDetailedModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DeclineCarRecordDetailedContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideDeclineCarRecordDetailedModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DeclineCarRecordDetailedModule_ProvideDeclineCarRecordDetailedModelFactory create(
      DeclineCarRecordDetailedModule module,
      Provider<DeclineCarRecordDetailedModel> modelProvider) {
    return new DeclineCarRecordDetailedModule_ProvideDeclineCarRecordDetailedModelFactory(
        module, modelProvider);
  }

  /**
   * Lets code that already holds the module and the model skip the provider while keeping the same
   * null check.
   */
  public static DeclineCarRecordDetailedContract.Model proxyProvideDeclineCarRecordDetailedModel(
      DeclineCarRecordDetailedModule instance, DeclineCarRecordDetailedModel model) {
    return Preconditions.checkNotNull(
        instance.provideDeclineCarRecordDetailedModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
