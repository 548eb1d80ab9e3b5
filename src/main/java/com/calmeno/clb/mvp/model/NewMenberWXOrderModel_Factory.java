/*
 * Produces NewMenberWXOrderModel instances. Each get() constructs a new model from the repository
 * manager its provider returns, then sets the Gson and Application fields through the
 * members-injector's static setters. The providers are stored unresolved until get() is called.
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
public final class NewMenberWXOrderModel_Factory implements Factory<NewMenberWXOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewMenberWXOrderModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewMenberWXOrderModel get() {
    // Every call returns a separate model. The constructor must run before the field setters
    // because they write into this instance.
    NewMenberWXOrderModel instance = new NewMenberWXOrderModel(repositoryManagerProvider.get());
    NewMenberWXOrderModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewMenberWXOrderModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Keeps the three providers without asking any of them for a value.
  public static NewMenberWXOrderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewMenberWXOrderModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Builds a model with only the repository manager, so mGson and mApplication remain null until
  // injected.
  public static NewMenberWXOrderModel newNewMenberWXOrderModel(
      IRepositoryManager repositoryManager) {
    return new NewMenberWXOrderModel(repositoryManager);
  }
}
