/*
 * Creates NewTabCommodityInventoryModel instances. Each get() constructs the model with the
 * repository manager from its provider, then writes the Gson and Application fields through the
 * static setters of NewTabCommodityInventoryModel_MembersInjector. The providers are stored once
 * in the constructor and queried on every call, so each call returns a new, fully injected model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewTabCommodityInventoryModel_Factory implements Factory<NewTabCommodityInventoryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabCommodityInventoryModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewTabCommodityInventoryModel get() {
    // The constructor runs before the field setters because they need an instance to write into.
    NewTabCommodityInventoryModel instance = new NewTabCommodityInventoryModel(repositoryManagerProvider.get());
    NewTabCommodityInventoryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewTabCommodityInventoryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewTabCommodityInventoryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTabCommodityInventoryModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model from the repository manager only; Gson and Application stay null until
   * injected separately.
   */
  public static NewTabCommodityInventoryModel newNewTabCommodityInventoryModel(
      IRepositoryManager repositoryManager) {
    return new NewTabCommodityInventoryModel(repositoryManager);
  }
}
