/*
 * Builds NewFosterChangeRoomModel for the dependency graph. The model is constructed with the
 * repository manager from its provider, then NewFosterChangeRoomModel_MembersInjector's static
 * setters assign mGson and mApplication. Each get call makes a new model and asks every provider
 * again.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewFosterChangeRoomModel_Factory implements Factory<NewFosterChangeRoomModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewFosterChangeRoomModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Construction comes first and field injection second, so neither field is set while the
   * constructor runs.
   */
  @Override
  public NewFosterChangeRoomModel get() {
    NewFosterChangeRoomModel instance =
        new NewFosterChangeRoomModel(repositoryManagerProvider.get());
    NewFosterChangeRoomModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewFosterChangeRoomModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Keeps the three providers and resolves none of them here.
   */
  public static NewFosterChangeRoomModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewFosterChangeRoomModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses the constructor only; the injected fields stay null unless a members injector is applied
   * afterwards.
   */
  public static NewFosterChangeRoomModel newNewFosterChangeRoomModel(
      IRepositoryManager repositoryManager) {
    return new NewFosterChangeRoomModel(repositoryManager);
  }
}
