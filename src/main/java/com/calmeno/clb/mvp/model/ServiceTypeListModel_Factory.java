/*
 * Dagger factory for ServiceTypeListModel that combines constructor and member injection. get
 * builds the model from the repository provider, then fills its Gson and Application fields
 * through the members injector's static setters.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceTypeListModel_Factory implements Factory<ServiceTypeListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ServiceTypeListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ServiceTypeListModel get() {
    // The instance has null mGson and mApplication until the next two lines run. Field injection
    // must therefore follow construction, before the model is returned.
    ServiceTypeListModel instance = newServiceTypeListModel(repositoryManagerProvider.get());
    ServiceTypeListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ServiceTypeListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ServiceTypeListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ServiceTypeListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection. Callers using this helper directly must inject mGson
   * and mApplication themselves.
   */
  public static ServiceTypeListModel newServiceTypeListModel(IRepositoryManager repositoryManager) {
    return new ServiceTypeListModel(repositoryManager);
  }
}
