/*
 * Builds MenberPetServerRecordModel by constructing it with the repository manager and then
 * assigning Gson and Application through MenberPetServerRecordModel_MembersInjector's static
 * helpers. The providers given to create or the constructor are stored unchanged. Each get call
 * reads them once and returns a new instance.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenberPetServerRecordModel_Factory implements Factory<MenberPetServerRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MenberPetServerRecordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MenberPetServerRecordModel get() {
    MenberPetServerRecordModel instance =
        newMenberPetServerRecordModel(repositoryManagerProvider.get());
    // Fields are injected after the constructor returns, so they are null while it runs.
    MenberPetServerRecordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MenberPetServerRecordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // The returned model has all dependencies set, so both request methods can reach the
    // repository manager.
    return instance;
  }

  public static MenberPetServerRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MenberPetServerRecordModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Creates the model with only the repository manager. Gson and Application remain null until
   * they are injected.
   */
  public static MenberPetServerRecordModel newMenberPetServerRecordModel(
      IRepositoryManager repositoryManager) {
    return new MenberPetServerRecordModel(repositoryManager);
  }
}
