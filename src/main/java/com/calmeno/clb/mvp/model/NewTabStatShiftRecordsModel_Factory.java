/*
 * Dagger Factory for NewTabStatShiftRecordsModel that holds three Providers. get() constructs the
 * model with the repository manager, then injects Gson and Application through the members
 * injector's static setters.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewTabStatShiftRecordsModel_Factory implements Factory<NewTabStatShiftRecordsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Stores the Providers without calling them, so dependencies are resolved only when get() is
   * called.
   */
  public NewTabStatShiftRecordsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewTabStatShiftRecordsModel get() {
    // Constructor injection comes first and field injection second, so mGson and mApplication are
    // still null while the constructor runs. A new model is created on each call.
    NewTabStatShiftRecordsModel instance = new NewTabStatShiftRecordsModel(repositoryManagerProvider.get());
    NewTabStatShiftRecordsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewTabStatShiftRecordsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static helper that creates a Factory from the three Providers.
   */
  public static NewTabStatShiftRecordsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTabStatShiftRecordsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static NewTabStatShiftRecordsModel newNewTabStatShiftRecordsModel(
      IRepositoryManager repositoryManager) {
    return new NewTabStatShiftRecordsModel(repositoryManager);
  }
}
