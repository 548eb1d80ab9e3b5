/*
 * Resolves QueryPetFuBaoContract.Model for a Dagger graph. get() pulls a QueryPetFuBaoModel from
 * modelProvider, runs it through QueryPetFuBaoModule.provideQueryPetFuBaoModel (which hands the
 * same reference back), and refuses a null result with a NullPointerException. The factory stores
 * only the module and the provider, so repeated get() calls repeat that work unless the component
 * caches the scoped result. proxyProvideQueryPetFuBaoModel makes the same call for a model that is
 * already built.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.QueryPetFuBaoContract;
import com.calmeno.clb.mvp.model.QueryPetFuBaoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QueryPetFuBaoModule_ProvideQueryPetFuBaoModelFactory implements Factory<QueryPetFuBaoContract.Model> {
  private final QueryPetFuBaoModule module;

  private final Provider<QueryPetFuBaoModel> modelProvider;

  public QueryPetFuBaoModule_ProvideQueryPetFuBaoModelFactory(QueryPetFuBaoModule module,
      Provider<QueryPetFuBaoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public QueryPetFuBaoContract.Model get() {
    QueryPetFuBaoContract.Model instance = module.provideQueryPetFuBaoModel(modelProvider.get());
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  public static QueryPetFuBaoModule_ProvideQueryPetFuBaoModelFactory create(
      QueryPetFuBaoModule module, Provider<QueryPetFuBaoModel> modelProvider) {
    return new QueryPetFuBaoModule_ProvideQueryPetFuBaoModelFactory(module, modelProvider);
  }

  public static QueryPetFuBaoContract.Model proxyProvideQueryPetFuBaoModel(
      QueryPetFuBaoModule instance, QueryPetFuBaoModel model) {
    QueryPetFuBaoContract.Model result = instance.provideQueryPetFuBaoModel(model);
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
