/*
 * Gives a Dagger graph its QueryLogisticsContract.View, which is the object QueryLogisticsModule
 * stored from its constructor. create wraps a module in a new factory, and get() and
 * proxyProvideQueryLogisticsView both read the stored View on each call.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.QueryLogisticsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QueryLogisticsModule_ProvideQueryLogisticsViewFactory implements Factory<QueryLogisticsContract.View> {
  private final QueryLogisticsModule module;

  public QueryLogisticsModule_ProvideQueryLogisticsViewFactory(QueryLogisticsModule module) {
    this.module = module;
  }

  @Override
  public QueryLogisticsContract.View get() {
    QueryLogisticsContract.View instance = module.provideQueryLogisticsView();
    // A module built with a null View makes this throw a NullPointerException, so injection stops
    // before the presenter sees null.
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  public static QueryLogisticsModule_ProvideQueryLogisticsViewFactory create(
      QueryLogisticsModule module) {
    return new QueryLogisticsModule_ProvideQueryLogisticsViewFactory(module);
  }

  public static QueryLogisticsContract.View proxyProvideQueryLogisticsView(
      QueryLogisticsModule instance) {
    QueryLogisticsContract.View result = instance.provideQueryLogisticsView();
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
