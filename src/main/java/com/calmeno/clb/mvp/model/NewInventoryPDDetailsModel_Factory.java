/*
 * Produces NewInventoryPDDetailsModel instances. get() builds the model from a repository manager,
 * then applies the Gson and Application setters of NewInventoryPDDetailsModel_MembersInjector.
 * create() and newNewInventoryPDDetailsModel() are static routes to either a factory or a bare
 * object.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewInventoryPDDetailsModel_Factory implements Factory<NewInventoryPDDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewInventoryPDDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewInventoryPDDetailsModel get() {
    // Only the repository manager is a constructor argument. The other two dependencies are set
    // afterwards, so the constructor cannot rely on them.
    NewInventoryPDDetailsModel instance = new NewInventoryPDDetailsModel(repositoryManagerProvider.get());
    NewInventoryPDDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewInventoryPDDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewInventoryPDDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewInventoryPDDetailsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Builds the model without field injection, which leaves mGson and mApplication null.
  // getStockOrderDetail still works, because it reads only the repository manager.
  public static NewInventoryPDDetailsModel newNewInventoryPDDetailsModel(
      IRepositoryManager repositoryManager) {
    return new NewInventoryPDDetailsModel(repositoryManager);
  }
}
