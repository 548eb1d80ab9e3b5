/*
 * Builds BusinessDataModel in two steps: construct it with the repository manager, then set the
 * two injected fields through the members injector's static helpers. get returns the model only
 * after both fields are filled, and create wraps the three providers for later calls.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessDataModel_Factory implements Factory<BusinessDataModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BusinessDataModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BusinessDataModel get() {
    // Construction comes first because the field setters need an instance; the model's Gson and
    // Application fields stay null until the next two lines run.
    BusinessDataModel instance = newBusinessDataModel(repositoryManagerProvider.get());
    BusinessDataModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BusinessDataModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BusinessDataModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BusinessDataModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Static constructor helper, so a model can be built from a repository manager without going
   * through the providers.
   */
  public static BusinessDataModel newBusinessDataModel(IRepositoryManager repositoryManager) {
    return new BusinessDataModel(repositoryManager);
  }
}
