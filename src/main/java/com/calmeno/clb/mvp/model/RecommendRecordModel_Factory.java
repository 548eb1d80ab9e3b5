/*
 * Supplies RecommendRecordModel instances to dependency injection by keeping one provider for each
 * constructor argument. create wraps the providers. Each get call pulls the current value from
 * every provider and passes the values, in constructor order, to a new model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendRecordModel_Factory implements Factory<RecommendRecordModel> {
  /**
   * Yields the repository manager, the first constructor argument.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RecommendRecordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RecommendRecordModel get() {
    // Every call constructs a new model; nothing is cached in this factory.
    return new RecommendRecordModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static equivalent of the constructor; argument order matches it.
   */
  public static RecommendRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RecommendRecordModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
