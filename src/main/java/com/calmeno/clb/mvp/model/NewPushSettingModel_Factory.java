/*
 * Creates NewPushSettingModel instances. The repository manager goes to the constructor, then
 * NewPushSettingModel_MembersInjector's static setters write Gson and Application into fields. The
 * three providers are held for the factory's lifetime and queried afresh on every get() call.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewPushSettingModel_Factory implements Factory<NewPushSettingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPushSettingModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewPushSettingModel get() {
    // Field injection follows construction, so both injected fields are null inside the
    // constructor. Each call builds a separate model.
    NewPushSettingModel instance = new NewPushSettingModel(repositoryManagerProvider.get());
    NewPushSettingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewPushSettingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the given providers; nothing is resolved until get() runs.
   */
  public static NewPushSettingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewPushSettingModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs without field injection, leaving mGson and mApplication null.
   */
  public static NewPushSettingModel newNewPushSettingModel(IRepositoryManager repositoryManager) {
    return new NewPushSettingModel(repositoryManager);
  }
}
