/*
 * Creates NewSeleteProOrSerModel objects for Dagger. get() passes the provided repository manager
 * to the constructor, then hands the new object to the members injector's static setters for Gson
 * and Application. Nothing is cached, so each get() call asks all three providers again and
 * returns a new model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewSeleteProOrSerModel_Factory implements Factory<NewSeleteProOrSerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewSeleteProOrSerModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewSeleteProOrSerModel get() {
    // The object must exist before its fields can be assigned, so the two injector calls follow
    // construction and the fields are null until then.
    NewSeleteProOrSerModel instance = newNewSeleteProOrSerModel(repositoryManagerProvider.get());
    NewSeleteProOrSerModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewSeleteProOrSerModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only keeps the providers; no dependency is fetched until get() is called.
   */
  public static NewSeleteProOrSerModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewSeleteProOrSerModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path, so the Gson and Application fields stay null unless they are set
   * afterwards.
   */
  public static NewSeleteProOrSerModel newNewSeleteProOrSerModel(
      IRepositoryManager repositoryManager) {
    return new NewSeleteProOrSerModel(repositoryManager);
  }
}
