/*
 * Creates NewCommissionServiceModel instances for Dagger. get() constructs the model with the
 * repository manager, then assigns Gson and Application through the static setters of the matching
 * members injector. A new instance comes back on every call, filled with whatever the providers
 * supply at that time.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewCommissionServiceModel_Factory implements Factory<NewCommissionServiceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewCommissionServiceModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Fields are injected only after the constructor returns, so they are unavailable while the
   * constructor runs.
   */
  @Override
  public NewCommissionServiceModel get() {
    NewCommissionServiceModel instance =
        new NewCommissionServiceModel(repositoryManagerProvider.get());
    NewCommissionServiceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewCommissionServiceModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static NewCommissionServiceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewCommissionServiceModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection, so both injected fields stay null until set
   * separately.
   */
  public static NewCommissionServiceModel newNewCommissionServiceModel(
      IRepositoryManager repositoryManager) {
    return new NewCommissionServiceModel(repositoryManager);
  }
}
