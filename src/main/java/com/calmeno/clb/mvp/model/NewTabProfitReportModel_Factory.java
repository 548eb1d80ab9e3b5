/*
 * Creates NewTabProfitReportModel instances. On each get(), the model is constructed with the
 * repository manager and then receives Gson and Application through the members injector's static
 * methods. The fields can only be set once the instance exists, so they are assigned after
 * construction. The static newNewTabProfitReportModel helper constructs without field injection.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewTabProfitReportModel_Factory implements Factory<NewTabProfitReportModel> {
  // Provider references are retained so every get() call obtains its own values.
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabProfitReportModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewTabProfitReportModel get() {
    // Construction must finish here before the injector writes into the object.
    NewTabProfitReportModel instance = new NewTabProfitReportModel(repositoryManagerProvider.get());
    NewTabProfitReportModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewTabProfitReportModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Stores the providers only; nothing is requested from them at this point.
  public static NewTabProfitReportModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTabProfitReportModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Yields a model with null Gson and Application, since field injection is not applied.
  public static NewTabProfitReportModel newNewTabProfitReportModel(
      IRepositoryManager repositoryManager) {
    return new NewTabProfitReportModel(repositoryManager);
  }
}
