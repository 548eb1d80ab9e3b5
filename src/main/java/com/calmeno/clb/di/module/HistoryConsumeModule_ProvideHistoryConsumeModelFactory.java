/*
 * Builds the HistoryConsumeContract.Model binding. get() asks the provider for a
 * HistoryConsumeModel, passes it through the module's provideHistoryConsumeModel, which returns it
 * unchanged, and rejects a null result with a NullPointerException.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.HistoryConsumeContract;
import com.calmeno.clb.mvp.model.HistoryConsumeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HistoryConsumeModule_ProvideHistoryConsumeModelFactory implements Factory<HistoryConsumeContract.Model> {
  private final HistoryConsumeModule module;

  /**
   * This provider is consulted on every get() call and nothing is cached here, so instance sharing
   * depends on the provider's scope.
   */
  private final Provider<HistoryConsumeModel> modelProvider;

  public HistoryConsumeModule_ProvideHistoryConsumeModelFactory(HistoryConsumeModule module,
      Provider<HistoryConsumeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HistoryConsumeContract.Model get() {
    return Preconditions.checkNotNull(module.provideHistoryConsumeModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HistoryConsumeModule_ProvideHistoryConsumeModelFactory create(
      HistoryConsumeModule module, Provider<HistoryConsumeModel> modelProvider) {
    return new HistoryConsumeModule_ProvideHistoryConsumeModelFactory(module, modelProvider);
  }

  /**
   * Gives callers that already hold the model the same provide-and-check step without building a
   * factory.
   */
  public static HistoryConsumeContract.Model proxyProvideHistoryConsumeModel(
      HistoryConsumeModule instance, HistoryConsumeModel model) {
    return Preconditions.checkNotNull(instance.provideHistoryConsumeModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
