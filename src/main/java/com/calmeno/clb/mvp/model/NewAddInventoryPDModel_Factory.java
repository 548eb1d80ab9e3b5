/*
 * Produces NewAddInventoryPDModel instances. get() constructs the model with the repository
 * manager from its provider, then injects Gson and Application through
 * NewAddInventoryPDModel_MembersInjector's static setters. Each call returns a new, fully
 * populated object. create() just stores the three providers, and newNewAddInventoryPDModel offers
 * constructor-only creation.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewAddInventoryPDModel_Factory implements Factory<NewAddInventoryPDModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewAddInventoryPDModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewAddInventoryPDModel get() {
    // The constructor only sees the repository manager; the two fields are filled after it
    // returns.
    NewAddInventoryPDModel instance = new NewAddInventoryPDModel(repositoryManagerProvider.get());
    NewAddInventoryPDModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewAddInventoryPDModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewAddInventoryPDModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewAddInventoryPDModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection happens here, so the returned model's mGson and mApplication remain null.
   */
  public static NewAddInventoryPDModel newNewAddInventoryPDModel(
      IRepositoryManager repositoryManager) {
    return new NewAddInventoryPDModel(repositoryManager);
  }
}
