/*
 * Builds NewTabSalesDetailModel objects for the dependency graph. get() constructs one from the
 * repository manager provider and then sets its Gson and Application through
 * NewTabSalesDetailModel_MembersInjector's static methods. Each call reads all three providers and
 * returns a new model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewTabSalesDetailModel_Factory implements Factory<NewTabSalesDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabSalesDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewTabSalesDetailModel get() {
    // The repository manager is the only constructor argument. The other two values are assigned
    // after the object exists.
    NewTabSalesDetailModel instance = new NewTabSalesDetailModel(repositoryManagerProvider.get());
    NewTabSalesDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewTabSalesDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewTabSalesDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTabSalesDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls the constructor without field injection, so mGson and mApplication stay null unless a
   * caller sets them.
   */
  public static NewTabSalesDetailModel newNewTabSalesDetailModel(
      IRepositoryManager repositoryManager) {
    return new NewTabSalesDetailModel(repositoryManager);
  }
}
