/*
 * Provides NewMenberPetDetailModel objects from providers of the repository manager, Gson and
 * Application. get() constructs the model with the repository manager and then sets Gson and
 * Application through NewMenberPetDetailModel_MembersInjector, so the returned model is fully
 * injected; newNewMenberPetDetailModel instead returns one built by the constructor alone. Every
 * get() call pulls fresh provider values and returns a new instance.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewMenberPetDetailModel_Factory implements Factory<NewMenberPetDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewMenberPetDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewMenberPetDetailModel get() {
    // Construction comes first because the injector's setters need an existing instance to write
    // into.
    NewMenberPetDetailModel instance = new NewMenberPetDetailModel(repositoryManagerProvider.get());
    NewMenberPetDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewMenberPetDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewMenberPetDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewMenberPetDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static NewMenberPetDetailModel newNewMenberPetDetailModel(
      IRepositoryManager repositoryManager) {
    return new NewMenberPetDetailModel(repositoryManager);
  }
}
