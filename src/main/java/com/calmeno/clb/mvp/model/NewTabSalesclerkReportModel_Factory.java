/*
 * Creates NewTabSalesclerkReportModel instances for Dagger. get first constructs the model from
 * the repository manager provider, then fills Gson and Application through the static setters of
 * NewTabSalesclerkReportModel_MembersInjector. The providers are stored once and read on every get
 * call, so scoping is left to the providers themselves.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewTabSalesclerkReportModel_Factory implements Factory<NewTabSalesclerkReportModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabSalesclerkReportModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewTabSalesclerkReportModel get() {
    // The constructor receives only the repository manager; the other two dependencies are fields
    // set afterwards.
    NewTabSalesclerkReportModel instance = new NewTabSalesclerkReportModel(repositoryManagerProvider.get());
    NewTabSalesclerkReportModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // Once this line runs the instance is fully injected and safe to return.
    NewTabSalesclerkReportModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewTabSalesclerkReportModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTabSalesclerkReportModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection, so the returned model has null Gson and Application.
   */
  public static NewTabSalesclerkReportModel newNewTabSalesclerkReportModel(IRepositoryManager repositoryManager) {
    return new NewTabSalesclerkReportModel(repositoryManager);
  }
}
