/*
 * Dagger Factory for NewMenBerCiCardActivityModel. get() obtains a repository manager to call the
 * constructor, then fills mGson and mApplication through
 * NewMenBerCiCardActivityModel_MembersInjector. create stores three providers.
 * newNewMenBerCiCardActivityModel only constructs the model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewMenBerCiCardActivityModel_Factory implements Factory<NewMenBerCiCardActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewMenBerCiCardActivityModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewMenBerCiCardActivityModel get() {
    // Field injection needs the constructed instance, so this step must come first. Each provider
    // is asked once per get() call, so every call returns a new model.
    NewMenBerCiCardActivityModel instance = new NewMenBerCiCardActivityModel(repositoryManagerProvider.get());
    NewMenBerCiCardActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewMenBerCiCardActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewMenBerCiCardActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewMenBerCiCardActivityModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model comes back with mGson and mApplication still null. It needs separate field injection
   * before anything reads them.
   */
  public static NewMenBerCiCardActivityModel newNewMenBerCiCardActivityModel(
      IRepositoryManager repositoryManager) {
    return new NewMenBerCiCardActivityModel(repositoryManager);
  }
}
