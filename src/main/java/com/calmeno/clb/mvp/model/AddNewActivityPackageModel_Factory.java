/*
 * Supplies AddNewActivityPackageModel instances to Dagger. get() constructs the model with the
 * repository manager and then fills its Gson and Application fields using the members injector.
 * The static create and newAddNewActivityPackageModel entry points respectively wrap providers and
 * build a bare model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddNewActivityPackageModel_Factory implements Factory<AddNewActivityPackageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddNewActivityPackageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddNewActivityPackageModel get() {
    // Construction comes first because the two injected fields can only be set on an existing
    // instance; a fresh model is returned on every call.
    AddNewActivityPackageModel instance =
        new AddNewActivityPackageModel(repositoryManagerProvider.get());
    AddNewActivityPackageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddNewActivityPackageModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static AddNewActivityPackageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Stores the providers without resolving them; resolution waits until get().
    return new AddNewActivityPackageModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AddNewActivityPackageModel newAddNewActivityPackageModel(
      IRepositoryManager repositoryManager) {
    // Gives a model with null Gson and Application, which stay unset unless injected afterwards.
    return new AddNewActivityPackageModel(repositoryManager);
  }
}
