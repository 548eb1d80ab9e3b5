/*
 * Supplies NewTabPropertyReportModel objects to a Dagger graph. Each get() call pulls a repository
 * manager for the constructor, then pulls Gson and Application and hands them to the members
 * injector's static setters. All three providers are therefore read once for every object built,
 * and nothing is cached between calls.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewTabPropertyReportModel_Factory implements Factory<NewTabPropertyReportModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabPropertyReportModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewTabPropertyReportModel get() {
    // Constructor injection has to run first because the two field setters need an existing
    // instance. No object is reused, so two get() calls give two separate models.
    NewTabPropertyReportModel instance =
        new NewTabPropertyReportModel(repositoryManagerProvider.get());
    NewTabPropertyReportModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewTabPropertyReportModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewTabPropertyReportModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTabPropertyReportModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model through its constructor alone. mGson and mApplication are not set on this path,
   * so a caller using it must inject them some other way.
   */
  public static NewTabPropertyReportModel newNewTabPropertyReportModel(
      IRepositoryManager repositoryManager) {
    return new NewTabPropertyReportModel(repositoryManager);
  }
}
