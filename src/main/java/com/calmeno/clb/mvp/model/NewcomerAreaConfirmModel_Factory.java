/*
 * Creates NewcomerAreaConfirmModel instances for Dagger. get() builds the model from the
 * repository manager provider and then sets mGson and mApplication through the members injector's
 * static methods. Each call therefore yields a new, fully injected model. The static create wraps
 * three providers in a factory, while newNewcomerAreaConfirmModel builds a model with only its
 * constructor argument.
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
public final class NewcomerAreaConfirmModel_Factory implements Factory<NewcomerAreaConfirmModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewcomerAreaConfirmModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  // The providers are queried on every call, and both fields are set before the instance is
  // returned, so callers never see a half-injected model.
  @Override
  public NewcomerAreaConfirmModel get() {
    NewcomerAreaConfirmModel instance = new NewcomerAreaConfirmModel(repositoryManagerProvider.get());
    NewcomerAreaConfirmModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewcomerAreaConfirmModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewcomerAreaConfirmModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewcomerAreaConfirmModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Skips field injection, so the returned model's mGson and mApplication stay null until
  // something injects them.
  public static NewcomerAreaConfirmModel newNewcomerAreaConfirmModel(
      IRepositoryManager repositoryManager) {
    return new NewcomerAreaConfirmModel(repositoryManager);
  }
}
