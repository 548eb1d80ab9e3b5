/*
 * Builds NewPhoneAddSupplierModel instances in two steps. get() constructs the model with a
 * repository manager from its provider. It then sets mGson and mApplication through the static
 * setters of NewPhoneAddSupplierModel_MembersInjector. Construction must come before field
 * injection, since the setters need the object. Each get() call creates a new model.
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
public final class NewPhoneAddSupplierModel_Factory implements Factory<NewPhoneAddSupplierModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPhoneAddSupplierModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewPhoneAddSupplierModel get() {
    // Every provider is read on each get(), so sharing of these values depends only on the
    // providers' scoping.
    NewPhoneAddSupplierModel instance = newNewPhoneAddSupplierModel(repositoryManagerProvider.get());
    NewPhoneAddSupplierModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewPhoneAddSupplierModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewPhoneAddSupplierModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewPhoneAddSupplierModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Constructor only: an instance made here alone keeps mGson and mApplication null until
  // injected.
  public static NewPhoneAddSupplierModel newNewPhoneAddSupplierModel(
      IRepositoryManager repositoryManager) {
    return new NewPhoneAddSupplierModel(repositoryManager);
  }
}
