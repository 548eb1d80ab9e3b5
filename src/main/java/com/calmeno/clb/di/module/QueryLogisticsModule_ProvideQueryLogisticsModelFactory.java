/*
 * Gives a Dagger graph its QueryLogisticsContract.Model by fetching a QueryLogisticsModel from
 * modelProvider and passing it through QueryLogisticsModule.provideQueryLogisticsModel, which
 * returns the same object. The factory keeps no copy, so every get() call goes back to the
 * provider. Reuse of a single instance comes from the component applying @ActivityScope.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.QueryLogisticsContract;
import com.calmeno.clb.mvp.model.QueryLogisticsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QueryLogisticsModule_ProvideQueryLogisticsModelFactory implements Factory<QueryLogisticsContract.Model> {
  private final QueryLogisticsModule module;

  private final Provider<QueryLogisticsModel> modelProvider;

  public QueryLogisticsModule_ProvideQueryLogisticsModelFactory(QueryLogisticsModule module,
      Provider<QueryLogisticsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public QueryLogisticsContract.Model get() {
    // The provider is asked first, so an exception thrown while it builds the model leaves get()
    // before the module is called.
    QueryLogisticsContract.Model instance = module.provideQueryLogisticsModel(modelProvider.get());
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  public static QueryLogisticsModule_ProvideQueryLogisticsModelFactory create(
      QueryLogisticsModule module, Provider<QueryLogisticsModel> modelProvider) {
    return new QueryLogisticsModule_ProvideQueryLogisticsModelFactory(module, modelProvider);
  }

  public static QueryLogisticsContract.Model proxyProvideQueryLogisticsModel(
      QueryLogisticsModule instance, QueryLogisticsModel model) {
    QueryLogisticsContract.Model result = instance.provideQueryLogisticsModel(model);
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
