/*
 * Builds NursingReportModel instances for the dependency graph. get() calls the constructor with
 * the repository manager, then sets the Gson and Application fields through
 * NursingReportModel_MembersInjector, in that order, so those fields are still null while the
 * constructor runs. Each get() draws fresh values from the providers and returns a new instance.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NursingReportModel_Factory implements Factory<NursingReportModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NursingReportModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NursingReportModel get() {
    NursingReportModel instance = new NursingReportModel(repositoryManagerProvider.get());
    NursingReportModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NursingReportModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NursingReportModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NursingReportModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds an instance without field injection. mGson and mApplication stay null until
   * injectMembers or the static inject methods are called on it.
   */
  public static NursingReportModel newNursingReportModel(IRepositoryManager repositoryManager) {
    return new NursingReportModel(repositoryManager);
  }
}
