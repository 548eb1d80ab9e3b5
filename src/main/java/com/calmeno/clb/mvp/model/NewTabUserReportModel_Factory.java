/*
 * Builds NewTabUserReportModel instances. get constructs the model with a repository manager from
 * its provider, then sets Gson and Application through the members injector's static setters
 * before returning it. create wraps the three providers. newNewTabUserReportModel runs the
 * constructor alone.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewTabUserReportModel_Factory implements Factory<NewTabUserReportModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabUserReportModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewTabUserReportModel get() {
    // Constructor injection runs first and field injection second, so the model's constructor
    // cannot rely on either field.
    NewTabUserReportModel instance = new NewTabUserReportModel(repositoryManagerProvider.get());
    // Every get call pulls fresh values from all three providers, so each call also yields a new
    // model object.
    NewTabUserReportModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewTabUserReportModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewTabUserReportModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTabUserReportModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Proxies {@link NewTabUserReportModel#NewTabUserReportModel(IRepositoryManager)}.
   */
  public static NewTabUserReportModel newNewTabUserReportModel(
      IRepositoryManager repositoryManager) {
    // This skips field injection, so the model keeps null mGson and mApplication until something
    // injects them.
    return new NewTabUserReportModel(repositoryManager);
  }
}
