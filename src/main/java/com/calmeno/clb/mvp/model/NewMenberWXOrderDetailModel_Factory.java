/*
 * Creates NewMenberWXOrderDetailModel instances. Each get() builds a new model from the repository
 * manager its provider returns, then sets the Gson and Application fields through the
 * members-injector's static setters. The three providers are kept as given and are resolved only
 * when get() runs.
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
public final class NewMenberWXOrderDetailModel_Factory implements Factory<NewMenberWXOrderDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewMenberWXOrderDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewMenberWXOrderDetailModel get() {
    // A new model on every call. Construction comes first because the field setters need an
    // instance to write into.
    NewMenberWXOrderDetailModel instance = new NewMenberWXOrderDetailModel(repositoryManagerProvider.get());
    NewMenberWXOrderDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewMenberWXOrderDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Stores the providers and nothing more; no dependency is resolved at this point.
  public static NewMenberWXOrderDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewMenberWXOrderDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Constructs a model from the repository manager only, so its Gson and Application fields stay
  // null until injected separately.
  public static NewMenberWXOrderDetailModel newNewMenberWXOrderDetailModel(
      IRepositoryManager repositoryManager) {
    return new NewMenberWXOrderDetailModel(repositoryManager);
  }
}
