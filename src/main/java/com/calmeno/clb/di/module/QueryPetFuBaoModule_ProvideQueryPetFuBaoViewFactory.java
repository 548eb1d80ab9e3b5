/*
 * Resolves QueryPetFuBaoContract.View for a Dagger graph by returning the View stored in
 * QueryPetFuBaoModule. Both get() and proxyProvideQueryPetFuBaoView read that field on each call
 * and apply the same null check. A module constructed with a null View therefore fails here with a
 * NullPointerException instead of injecting null. create is how a component obtains the factory.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.QueryPetFuBaoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QueryPetFuBaoModule_ProvideQueryPetFuBaoViewFactory implements Factory<QueryPetFuBaoContract.View> {
  private final QueryPetFuBaoModule module;

  public QueryPetFuBaoModule_ProvideQueryPetFuBaoViewFactory(QueryPetFuBaoModule module) {
    this.module = module;
  }

  @Override
  public QueryPetFuBaoContract.View get() {
    QueryPetFuBaoContract.View instance = module.provideQueryPetFuBaoView();
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  public static QueryPetFuBaoModule_ProvideQueryPetFuBaoViewFactory create(
      QueryPetFuBaoModule module) {
    return new QueryPetFuBaoModule_ProvideQueryPetFuBaoViewFactory(module);
  }

  public static QueryPetFuBaoContract.View proxyProvideQueryPetFuBaoView(
      QueryPetFuBaoModule instance) {
    QueryPetFuBaoContract.View result = instance.provideQueryPetFuBaoView();
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
