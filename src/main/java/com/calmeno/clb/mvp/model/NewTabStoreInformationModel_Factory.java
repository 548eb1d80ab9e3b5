/*
 * Dagger Factory for NewTabStoreInformationModel. get() constructs the model with the repository
 * manager, then injects Gson and Application through the members injector's static setters, so the
 * fields are set only after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewTabStoreInformationModel_Factory implements Factory<NewTabStoreInformationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Holds the Providers and does not call them until get() runs.
   */
  public NewTabStoreInformationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewTabStoreInformationModel get() {
    // Each call produces a new model. Both fields are filled after the constructor returns, so
    // they are null during construction.
    NewTabStoreInformationModel instance = new NewTabStoreInformationModel(repositoryManagerProvider.get());
    NewTabStoreInformationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewTabStoreInformationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static helper that wraps the three Providers in a new Factory.
   */
  public static NewTabStoreInformationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTabStoreInformationModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model with only the repository manager and no field injection, so mGson and
   * mApplication remain null.
   */
  public static NewTabStoreInformationModel newNewTabStoreInformationModel(
      IRepositoryManager repositoryManager) {
    return new NewTabStoreInformationModel(repositoryManager);
  }
}
