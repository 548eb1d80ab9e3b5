/*
 * Creates NewPetBirthdayModel instances for Dagger: get() builds the model from the repository
 * manager, then sets mGson and mApplication through NewPetBirthdayModel_MembersInjector's static
 * setters.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewPetBirthdayModel_Factory implements Factory<NewPetBirthdayModel> {
  /**
   * Providers are stored so dependencies are looked up on each get() call, not when the factory is
   * built.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPetBirthdayModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewPetBirthdayModel get() {
    // The model exists before its fields are injected, so its constructor sees mGson and
    // mApplication as null.
    NewPetBirthdayModel instance = new NewPetBirthdayModel(repositoryManagerProvider.get());
    NewPetBirthdayModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewPetBirthdayModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewPetBirthdayModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewPetBirthdayModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model from the repository manager alone, with no field injection.
   */
  public static NewPetBirthdayModel newNewPetBirthdayModel(IRepositoryManager repositoryManager) {
    return new NewPetBirthdayModel(repositoryManager);
  }
}
