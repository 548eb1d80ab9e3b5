/*
 * Creates NewcomerAreaModel instances for Dagger. get() builds the model with the repository
 * manager and then sets mGson and mApplication through the members injector's static methods,
 * giving a new, fully injected model on each call. create wraps the three providers in a factory,
 * and newNewcomerAreaModel builds a model with only its constructor argument.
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
public final class NewcomerAreaModel_Factory implements Factory<NewcomerAreaModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewcomerAreaModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  // Both fields are set before the instance leaves this method; every call asks the providers
  // again.
  @Override
  public NewcomerAreaModel get() {
    NewcomerAreaModel instance = new NewcomerAreaModel(repositoryManagerProvider.get());
    NewcomerAreaModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewcomerAreaModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewcomerAreaModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewcomerAreaModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Leaves mGson and mApplication null, so the detail request would have no Gson unless they are
  // injected afterwards.
  public static NewcomerAreaModel newNewcomerAreaModel(IRepositoryManager repositoryManager) {
    return new NewcomerAreaModel(repositoryManager);
  }
}
