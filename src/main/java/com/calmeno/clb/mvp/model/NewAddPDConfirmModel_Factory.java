/*
 * Supplies NewAddPDConfirmModel instances. get() runs the constructor with the provided repository
 * manager, then sets Gson and Application through NewAddPDConfirmModel_MembersInjector, giving a
 * fresh, complete object per call. create() stores the three providers, and
 * newNewAddPDConfirmModel builds without field injection.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewAddPDConfirmModel_Factory implements Factory<NewAddPDConfirmModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewAddPDConfirmModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewAddPDConfirmModel get() {
    // Every get() call draws a new value from each provider, so what is shared across instances
    // depends on those providers.
    NewAddPDConfirmModel instance = new NewAddPDConfirmModel(repositoryManagerProvider.get());
    NewAddPDConfirmModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewAddPDConfirmModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewAddPDConfirmModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewAddPDConfirmModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * mGson and mApplication are left null on the instance returned here.
   */
  public static NewAddPDConfirmModel newNewAddPDConfirmModel(
      IRepositoryManager repositoryManager) {
    return new NewAddPDConfirmModel(repositoryManager);
  }
}
