/*
 * Adapts the module's provideNewPointsExchangeRecordModel method to Dagger's Factory interface.
 * get() fetches a NewPointsExchangeRecordModel from the stored provider, hands it to the module
 * and rejects a null result. Two static helpers offer the same path without an instance of the
 * factory.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPointsExchangeRecordContract;
import com.calmeno.clb.mvp.model.NewPointsExchangeRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewPointsExchangeRecordModule_ProvideNewPointsExchangeRecordModelFactory implements Factory<NewPointsExchangeRecordContract.Model> {
  private final NewPointsExchangeRecordModule module;

  /**
   * This provider is queried once per get() call, so any caching of the model depends on how the
   * provider is scoped.
   */
  private final Provider<NewPointsExchangeRecordModel> modelProvider;

  public NewPointsExchangeRecordModule_ProvideNewPointsExchangeRecordModelFactory(NewPointsExchangeRecordModule module, Provider<NewPointsExchangeRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NewPointsExchangeRecordContract.Model get() {
    // If the module returns null, Preconditions.checkNotNull throws NullPointerException with this
    // message, so a null model fails here rather than at the use site.
    return Preconditions.checkNotNull(module.provideNewPointsExchangeRecordModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewPointsExchangeRecordModule_ProvideNewPointsExchangeRecordModelFactory create(NewPointsExchangeRecordModule module, Provider<NewPointsExchangeRecordModel> modelProvider) {
    return new NewPointsExchangeRecordModule_ProvideNewPointsExchangeRecordModelFactory(module, modelProvider);
  }

  public static NewPointsExchangeRecordContract.Model proxyProvideNewPointsExchangeRecordModel(NewPointsExchangeRecordModule instance, NewPointsExchangeRecordModel model) {
    return Preconditions.checkNotNull(instance.provideNewPointsExchangeRecordModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
