/*
 * Builds NewCashierOrOrderManageModel for Dagger. The constructor first receives the repository
 * manager, and then Gson and Application are written through the static setters of
 * NewCashierOrOrderManageModel_MembersInjector. Each get() call reads all three providers again
 * and returns a new model, and no instance is kept here.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewCashierOrOrderManageModel_Factory implements Factory<NewCashierOrOrderManageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewCashierOrOrderManageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewCashierOrOrderManageModel get() {
    // The constructor runs before the setters, so mGson and mApplication are still null inside it.
    NewCashierOrOrderManageModel instance = new NewCashierOrOrderManageModel(repositoryManagerProvider.get());
    NewCashierOrOrderManageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewCashierOrOrderManageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers as they are, and none is read before get().
   */
  public static NewCashierOrOrderManageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewCashierOrOrderManageModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without the field step, so both injected fields remain null unless the caller
   * sets them.
   */
  public static NewCashierOrOrderManageModel newNewCashierOrOrderManageModel(
      IRepositoryManager repositoryManager) {
    return new NewCashierOrOrderManageModel(repositoryManager);
  }
}
