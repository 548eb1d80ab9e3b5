/*
 * Supplies NewCardAboutExpireBatchSendSmsContract.Model: get() obtains a
 * NewCardAboutExpireBatchSendSmsModel from modelProvider and hands it to the module's
 * provideNewCardAboutExpireBatchSendSmsModel. It returns the result only if it is non-null and
 * otherwise throws NullPointerException. create and the static proxy method give the same result
 * path for callers that build the factory statically or already hold a model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewCardAboutExpireBatchSendSmsContract;
import com.calmeno.clb.mvp.model.NewCardAboutExpireBatchSendSmsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewCardAboutExpireBatchSendSmsModule_ProvideNewCardAboutExpireBatchSendSmsModelFactory implements Factory<NewCardAboutExpireBatchSendSmsContract.Model> {
  private final NewCardAboutExpireBatchSendSmsModule module;

  /**
   * Not read until get() runs, so constructing the factory never builds a model.
   */
  private final Provider<NewCardAboutExpireBatchSendSmsModel> modelProvider;

  public NewCardAboutExpireBatchSendSmsModule_ProvideNewCardAboutExpireBatchSendSmsModelFactory(
      NewCardAboutExpireBatchSendSmsModule module,
      Provider<NewCardAboutExpireBatchSendSmsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NewCardAboutExpireBatchSendSmsContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideNewCardAboutExpireBatchSendSmsModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewCardAboutExpireBatchSendSmsModule_ProvideNewCardAboutExpireBatchSendSmsModelFactory create(
      NewCardAboutExpireBatchSendSmsModule module,
      Provider<NewCardAboutExpireBatchSendSmsModel> modelProvider) {
    return new NewCardAboutExpireBatchSendSmsModule_ProvideNewCardAboutExpireBatchSendSmsModelFactory(module, modelProvider);
  }

  /**
   * Skips modelProvider entirely: the caller's model goes straight to the module method, and the
   * result is null-checked the same way.
   */
  public static NewCardAboutExpireBatchSendSmsContract.Model proxyProvideNewCardAboutExpireBatchSendSmsModel(
      NewCardAboutExpireBatchSendSmsModule instance,
      NewCardAboutExpireBatchSendSmsModel model) {
    return Preconditions.checkNotNull(
        instance.provideNewCardAboutExpireBatchSendSmsModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
