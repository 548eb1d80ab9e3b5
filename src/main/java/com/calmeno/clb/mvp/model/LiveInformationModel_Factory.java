/*
 * Produces LiveInformationModel instances for Dagger. get() constructs the model with a repository
 * manager from its provider, then sets mGson and mApplication through the members injector's
 * static setters before returning it. create wraps the three providers, and
 * newLiveInformationModel runs only the constructor.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveInformationModel_Factory implements Factory<LiveInformationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveInformationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LiveInformationModel get() {
    // Construction must come first because the field setters need the instance; each get() returns
    // a new model.
    LiveInformationModel instance = new LiveInformationModel(repositoryManagerProvider.get());
    LiveInformationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LiveInformationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LiveInformationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LiveInformationModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection here, so getAddress would find mGson null on this instance.
   */
  public static LiveInformationModel newLiveInformationModel(IRepositoryManager repositoryManager) {
    return new LiveInformationModel(repositoryManager);
  }
}
