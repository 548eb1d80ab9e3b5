/*
 * Builds NewDataStatisticsTabModel instances for Dagger in two steps. The constructor receives the
 * repository manager, then the Gson and Application fields are set through the static setters of
 * NewDataStatisticsTabModel_MembersInjector. Every get call asks each provider again and returns a
 * new model, with no caching in this class.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewDataStatisticsTabModel_Factory implements Factory<NewDataStatisticsTabModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewDataStatisticsTabModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewDataStatisticsTabModel get() {
    // The instance must exist before its fields can be set, so construction precedes the two
    // setter calls; in between, both fields are null.
    NewDataStatisticsTabModel instance =
        newNewDataStatisticsTabModel(repositoryManagerProvider.get());
    NewDataStatisticsTabModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewDataStatisticsTabModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static shorthand for the constructor, with the providers in the same order.
   */
  public static NewDataStatisticsTabModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewDataStatisticsTabModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path that skips field injection, leaving Gson and Application null unless the
   * caller sets them.
   */
  public static NewDataStatisticsTabModel newNewDataStatisticsTabModel(
      IRepositoryManager repositoryManager) {
    return new NewDataStatisticsTabModel(repositoryManager);
  }
}
