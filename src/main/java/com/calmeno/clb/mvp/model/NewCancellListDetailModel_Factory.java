/*
 * Builds NewCancellListDetailModel objects: get() calls the constructor with the repository
 * manager, then sets the Gson and Application fields through the members injector's static setters
 * and returns the finished model. The three providers are stored once and asked for a value on
 * every get(), and this class keeps no instance of its own, so each call builds a new model.
 * create() wraps providers into a factory, and the static constructor helper builds a model
 * without field injection.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewCancellListDetailModel_Factory implements Factory<NewCancellListDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewCancellListDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewCancellListDetailModel get() {
    // The object must exist before its fields can be set, so construction comes first and both
    // injections follow before the model is handed out.
    NewCancellListDetailModel instance = newNewCancellListDetailModel(repositoryManagerProvider.get());
    NewCancellListDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewCancellListDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewCancellListDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewCancellListDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Passes only the repository manager. Callers using this helper directly must set mGson and
   * mApplication themselves.
   */
  public static NewCancellListDetailModel newNewCancellListDetailModel(
      IRepositoryManager repositoryManager) {
    return new NewCancellListDetailModel(repositoryManager);
  }
}
