/*
 * Dagger factory that creates a new NewRecycleSupplierModel on each get call. It passes the
 * repository manager to the constructor, then sets the Gson and Application fields through
 * NewRecycleSupplierModel_MembersInjector. create just stores the three providers.
 * newNewRecycleSupplierModel runs only the constructor, so a model made that way keeps null Gson
 * and Application until something else sets them.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewRecycleSupplierModel_Factory implements Factory<NewRecycleSupplierModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewRecycleSupplierModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewRecycleSupplierModel get() {
    // Field injection needs a constructed instance, so the constructor runs first; each provider
    // is read once per call.
    NewRecycleSupplierModel instance = new NewRecycleSupplierModel(repositoryManagerProvider.get());
    NewRecycleSupplierModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewRecycleSupplierModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewRecycleSupplierModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewRecycleSupplierModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static NewRecycleSupplierModel newNewRecycleSupplierModel(
      IRepositoryManager repositoryManager) {
    return new NewRecycleSupplierModel(repositoryManager);
  }
}
