/*
 * Builds NewPointSettingModel objects for Dagger. get() constructs the model with the repository
 * manager and then assigns Gson and Application through NewPointSettingModel_MembersInjector, so
 * the returned object has both fields set. create stores the three providers in a new factory.
 * newNewPointSettingModel calls only the constructor and leaves both fields null.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewPointSettingModel_Factory implements Factory<NewPointSettingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPointSettingModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewPointSettingModel get() {
    NewPointSettingModel instance = new NewPointSettingModel(repositoryManagerProvider.get());
    NewPointSettingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewPointSettingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewPointSettingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewPointSettingModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static NewPointSettingModel newNewPointSettingModel(IRepositoryManager repositoryManager) {
    return new NewPointSettingModel(repositoryManager);
  }
}
