/*
 * Dagger Factory for NewTabStoreLayoutManagerModel. get() constructs the model with the repository
 * manager, then injects Gson and Application. The injected Gson is the instance the model uses to
 * parse each response.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewTabStoreLayoutManagerModel_Factory implements Factory<NewTabStoreLayoutManagerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Saves the Providers and resolves them only when get() is called.
   */
  public NewTabStoreLayoutManagerModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewTabStoreLayoutManagerModel get() {
    // Creates a new model on each call. mGson is set after the constructor returns, which is
    // before any request the model's caller can start.
    NewTabStoreLayoutManagerModel instance = new NewTabStoreLayoutManagerModel(repositoryManagerProvider.get());
    NewTabStoreLayoutManagerModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewTabStoreLayoutManagerModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static helper that builds a Factory from the three Providers.
   */
  public static NewTabStoreLayoutManagerModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTabStoreLayoutManagerModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection, so mGson stays null and getStoreLayoutData cannot
   * parse a successful response.
   */
  public static NewTabStoreLayoutManagerModel newNewTabStoreLayoutManagerModel(
      IRepositoryManager repositoryManager) {
    return new NewTabStoreLayoutManagerModel(repositoryManager);
  }
}
