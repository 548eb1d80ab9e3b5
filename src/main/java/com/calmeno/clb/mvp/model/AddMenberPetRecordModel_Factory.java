/*
 * Dagger factory for AddMenberPetRecordModel. get() builds a new model from the repository manager
 * provider, then sets its Gson and Application fields through the members injector's static
 * setters before returning it. create wraps the providers into a factory.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddMenberPetRecordModel_Factory implements Factory<AddMenberPetRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddMenberPetRecordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddMenberPetRecordModel get() {
    // Only the repository manager goes through the constructor; the two other dependencies are
    // field-injected on the next lines.
    AddMenberPetRecordModel instance = new AddMenberPetRecordModel(repositoryManagerProvider.get());
    AddMenberPetRecordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddMenberPetRecordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddMenberPetRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddMenberPetRecordModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds through the constructor only, so the returned model's Gson and Application fields stay
   * null until injected separately.
   */
  public static AddMenberPetRecordModel newAddMenberPetRecordModel(
      IRepositoryManager mRepositoryManager) {
    return new AddMenberPetRecordModel(mRepositoryManager);
  }
}
