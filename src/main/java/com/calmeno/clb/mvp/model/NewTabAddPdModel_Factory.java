/*
 * Creates NewTabAddPdModel objects for injection. It calls the constructor with the repository
 * manager from its provider, then sets mGson and mApplication through the members injector's
 * static methods. No instance is cached here: each get call builds a fresh model and reads every
 * provider again.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewTabAddPdModel_Factory implements Factory<NewTabAddPdModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabAddPdModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The fields can only be set after construction; skipping those two lines would hand out a model
   * whose Gson and Application are null.
   */
  @Override
  public NewTabAddPdModel get() {
    NewTabAddPdModel instance = newNewTabAddPdModel(repositoryManagerProvider.get());
    NewTabAddPdModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewTabAddPdModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewTabAddPdModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTabAddPdModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Static wrapper around the constructor, so construction can be reached without a factory
   * instance.
   */
  public static NewTabAddPdModel newNewTabAddPdModel(IRepositoryManager repositoryManager) {
    return new NewTabAddPdModel(repositoryManager);
  }
}
