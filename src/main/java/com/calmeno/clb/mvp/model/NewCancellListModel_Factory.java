/*
 * Builds NewCancellListModel objects: get() calls its constructor with the repository manager,
 * then fills mGson and mApplication through the members injector's static setters. The providers
 * are stored once and queried on every get(), and this class keeps no instance of its own, so each
 * call returns a new model. create() wraps providers into a factory.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewCancellListModel_Factory implements Factory<NewCancellListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewCancellListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewCancellListModel get() {
    // Injection has to follow construction because the setters need an existing instance.
    NewCancellListModel instance = newNewCancellListModel(repositoryManagerProvider.get());
    NewCancellListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewCancellListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewCancellListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewCancellListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The constructor only forwards the repository manager to BaseModel, so a model built here has
   * null mGson and mApplication until they are injected.
   */
  public static NewCancellListModel newNewCancellListModel(
      IRepositoryManager repositoryManager) {
    return new NewCancellListModel(repositoryManager);
  }
}
