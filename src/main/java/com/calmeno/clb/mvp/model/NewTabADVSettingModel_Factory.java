/*
 * Builds NewTabADVSettingModel instances for dependency injection. get() runs the constructor with
 * the repository manager and then sets mGson and mApplication through the members injector's
 * static methods. Every get() call returns a new model and asks each provider once.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewTabADVSettingModel_Factory implements Factory<NewTabADVSettingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabADVSettingModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewTabADVSettingModel get() {
    NewTabADVSettingModel instance = new NewTabADVSettingModel(repositoryManagerProvider.get());
    NewTabADVSettingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewTabADVSettingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewTabADVSettingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTabADVSettingModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only: mGson and mApplication stay null, and uploadFiles would fail on the null
   * Gson when parsing a reply.
   */
  public static NewTabADVSettingModel newNewTabADVSettingModel(IRepositoryManager repositoryManager) {
    return new NewTabADVSettingModel(repositoryManager);
  }
}
