/*
 * Builds the HistoryGetContract.Model binding. get() asks the provider for a HistoryGetModel,
 * passes it to the module's provideHistoryGetModel, which returns it unchanged, and throws a
 * NullPointerException if the result is null.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.HistoryGetContract;
import com.calmeno.clb.mvp.model.HistoryGetModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HistoryGetModule_ProvideHistoryGetModelFactory implements Factory<HistoryGetContract.Model> {
  private final HistoryGetModule module;

  /**
   * This provider is called on every get(); the factory stores no model, so any reuse comes from
   * the provider's scope.
   */
  private final Provider<HistoryGetModel> modelProvider;

  public HistoryGetModule_ProvideHistoryGetModelFactory(HistoryGetModule module,
      Provider<HistoryGetModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HistoryGetContract.Model get() {
    return Preconditions.checkNotNull(module.provideHistoryGetModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HistoryGetModule_ProvideHistoryGetModelFactory create(HistoryGetModule module,
      Provider<HistoryGetModel> modelProvider) {
    return new HistoryGetModule_ProvideHistoryGetModelFactory(module, modelProvider);
  }

  /**
   * Runs the same provide step and null check on a model that is already in hand, without creating
   * a factory.
   */
  public static HistoryGetContract.Model proxyProvideHistoryGetModel(HistoryGetModule instance,
      HistoryGetModel model) {
    return Preconditions.checkNotNull(instance.provideHistoryGetModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
