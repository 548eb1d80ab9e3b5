/*
 * Builds NewTabOperationReportModel objects for dependency injection. get() first passes the
 * repository manager to the constructor. It then fills the Gson and Application fields through the
 * members injector's static setters. Because construction must come first, both fields stay null
 * until get() returns. create() only wraps the three providers, and
 * newNewTabOperationReportModel() builds a model without field injection.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewTabOperationReportModel_Factory implements Factory<NewTabOperationReportModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabOperationReportModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewTabOperationReportModel get() {
    // Each call makes a new model and asks every provider for a value again, so the instances are
    // shared only if a provider itself returns a shared one.
    NewTabOperationReportModel instance = new NewTabOperationReportModel(repositoryManagerProvider.get());
    NewTabOperationReportModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewTabOperationReportModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewTabOperationReportModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTabOperationReportModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model returned here still has mGson and mApplication set to null, so a caller must inject
   * them itself before relying on them.
   */
  public static NewTabOperationReportModel newNewTabOperationReportModel(
      IRepositoryManager repositoryManager) {
    return new NewTabOperationReportModel(repositoryManager);
  }
}
