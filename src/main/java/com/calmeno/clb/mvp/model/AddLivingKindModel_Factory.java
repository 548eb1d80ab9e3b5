/*
 * Dagger factory for AddLivingKindModel. It constructs the model with the repository manager, then
 * sets Gson and Application through AddLivingKindModel_MembersInjector's static methods. Each
 * get() builds a new instance and asks every provider once.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddLivingKindModel_Factory implements Factory<AddLivingKindModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public AddLivingKindModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddLivingKindModel get() {
    // The new instance's Gson and Application stay null until the two inject calls below have run.
    AddLivingKindModel instance = newAddLivingKindModel(repositoryManagerProvider.get());
    AddLivingKindModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddLivingKindModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddLivingKindModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddLivingKindModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Static constructor call used by get().
   */
  public static AddLivingKindModel newAddLivingKindModel(IRepositoryManager repositoryManager) {
    return new AddLivingKindModel(repositoryManager);
  }
}
