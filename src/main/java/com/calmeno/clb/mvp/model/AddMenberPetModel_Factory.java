/*
 * Dagger factory for AddMenberPetModel. get() builds the model with the repository manager through
 * its constructor. It then fills the Gson and Application fields through the members injector's
 * static setters, so each call returns a new, fully injected instance. create only wraps the three
 * providers.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddMenberPetModel_Factory implements Factory<AddMenberPetModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddMenberPetModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddMenberPetModel get() {
    // Gson and Application are not constructor parameters, so they are written onto the new
    // instance right after it is built.
    AddMenberPetModel instance = new AddMenberPetModel(repositoryManagerProvider.get());
    AddMenberPetModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddMenberPetModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddMenberPetModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddMenberPetModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses the constructor alone, so the returned model still has mGson and mApplication null until
   * something injects them.
   */
  public static AddMenberPetModel newAddMenberPetModel(IRepositoryManager mRepositoryManager) {
    return new AddMenberPetModel(mRepositoryManager);
  }
}
