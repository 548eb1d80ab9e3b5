/*
 * Creates NewPhoneSupplierModel objects from three Providers. get() constructs the model with the
 * repository manager and then assigns Gson and Application through
 * NewPhoneSupplierModel_MembersInjector, so both fields are set on the returned object. create
 * wraps the providers in a new factory. newNewPhoneSupplierModel calls only the constructor, so
 * its fields stay null.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewPhoneSupplierModel_Factory implements Factory<NewPhoneSupplierModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPhoneSupplierModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewPhoneSupplierModel get() {
    NewPhoneSupplierModel instance = new NewPhoneSupplierModel(repositoryManagerProvider.get());
    NewPhoneSupplierModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewPhoneSupplierModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewPhoneSupplierModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewPhoneSupplierModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static NewPhoneSupplierModel newNewPhoneSupplierModel(IRepositoryManager repositoryManager) {
    return new NewPhoneSupplierModel(repositoryManager);
  }
}
