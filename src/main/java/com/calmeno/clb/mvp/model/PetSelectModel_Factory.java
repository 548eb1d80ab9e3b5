/*
 * Dagger factory for PetSelectModel. It constructs the model with the repository manager, then
 * sets its Gson and Application fields through the members injector's static setters, because the
 * model takes those by field injection.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PetSelectModel_Factory implements Factory<PetSelectModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PetSelectModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PetSelectModel get() {
    // The instance must exist before its fields can be set, and it is returned only after both
    // fields are filled.
    PetSelectModel instance = newPetSelectModel(repositoryManagerProvider.get());
    PetSelectModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PetSelectModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PetSelectModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PetSelectModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model from the repository manager alone, leaving Gson and Application null until
   * the setters run.
   */
  public static PetSelectModel newPetSelectModel(IRepositoryManager repositoryManager) {
    return new PetSelectModel(repositoryManager);
  }
}
