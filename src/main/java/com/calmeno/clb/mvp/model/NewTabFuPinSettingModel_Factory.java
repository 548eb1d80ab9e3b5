/*
 * Creates NewTabFuPinSettingModel objects for dependency injection. get runs the constructor with
 * a repository manager taken from its provider, then sets mGson and mApplication through
 * NewTabFuPinSettingModel_MembersInjector's static setters, so the fields are only populated once
 * the constructor has returned.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewTabFuPinSettingModel_Factory implements Factory<NewTabFuPinSettingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabFuPinSettingModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewTabFuPinSettingModel get() {
    // A fresh instance per call, with all three providers asked again each time; the factory
    // itself caches nothing.
    NewTabFuPinSettingModel instance = newNewTabFuPinSettingModel(repositoryManagerProvider.get());
    NewTabFuPinSettingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewTabFuPinSettingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewTabFuPinSettingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTabFuPinSettingModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without filling its injected fields; callers using it directly must set them.
   */
  public static NewTabFuPinSettingModel newNewTabFuPinSettingModel(
      IRepositoryManager repositoryManager) {
    return new NewTabFuPinSettingModel(repositoryManager);
  }
}
