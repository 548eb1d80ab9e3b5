/*
 * Builds MenberPetRecordModel in two steps. First it constructs the model with only the repository
 * manager. It then assigns Gson and Application through MenberPetRecordModel_MembersInjector's
 * static helpers. Each get call reads all three providers once and returns a new, fully injected
 * instance.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenberPetRecordModel_Factory implements Factory<MenberPetRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MenberPetRecordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MenberPetRecordModel get() {
    MenberPetRecordModel instance =
        newMenberPetRecordModel(repositoryManagerProvider.get());
    // Field injection happens only after the constructor returns, so code in the constructor sees
    // null for mGson and mApplication.
    MenberPetRecordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MenberPetRecordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // The instance is returned only after both fields are set, so callers of get never see a
    // half-injected model.
    return instance;
  }

  public static MenberPetRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MenberPetRecordModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the bare model from the repository manager alone. A model obtained this way has null
   * Gson and Application until they are injected.
   */
  public static MenberPetRecordModel newMenberPetRecordModel(
      IRepositoryManager repositoryManager) {
    return new MenberPetRecordModel(repositoryManager);
  }
}
