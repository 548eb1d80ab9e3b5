/*
 * Produces the DeclineCarRecord contract's Model for Dagger by fetching a DeclineCarRecordModel
 * from the stored provider on every get() and handing it to the module's
 * provideDeclineCarRecordModel. The static proxy skips the provider and passes a ready model to a
 * given module instance. Either way a null result throws, since the provide method is not declared
 * nullable.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.DeclineCarRecordContract;
import com.calmeno.clb.mvp.model.DeclineCarRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeclineCarRecordModule_ProvideDeclineCarRecordModelFactory
    implements Factory<DeclineCarRecordContract.Model> {
  private final DeclineCarRecordModule module;

  private final Provider<DeclineCarRecordModel> modelProvider;

  public DeclineCarRecordModule_ProvideDeclineCarRecordModelFactory(
      DeclineCarRecordModule module, Provider<DeclineCarRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DeclineCarRecordContract.Model get() {
    // The model comes from the provider before the module call, and the module returns it as is,
    // so a failure here means the provider yielded null.
    return Preconditions.checkNotNull(
        module.provideDeclineCarRecordModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DeclineCarRecordModule_ProvideDeclineCarRecordModelFactory create(
      DeclineCarRecordModule module, Provider<DeclineCarRecordModel> modelProvider) {
    return new DeclineCarRecordModule_ProvideDeclineCarRecordModelFactory(module, modelProvider);
  }

  public static DeclineCarRecordContract.Model proxyProvideDeclineCarRecordModel(
      DeclineCarRecordModule instance, DeclineCarRecordModel model) {
    return Preconditions.checkNotNull(
        instance.provideDeclineCarRecordModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
