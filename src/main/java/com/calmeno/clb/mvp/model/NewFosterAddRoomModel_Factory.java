/*
 * Builds NewFosterAddRoomModel for the dependency graph. The constructor receives the repository
 * manager, then the static setters of NewFosterAddRoomModel_MembersInjector fill mGson and
 * mApplication. Each get call creates a separate instance and queries all three providers again.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewFosterAddRoomModel_Factory implements Factory<NewFosterAddRoomModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewFosterAddRoomModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Field values are applied only after the constructor returns, so the constructor sees both
   * fields as null.
   */
  @Override
  public NewFosterAddRoomModel get() {
    NewFosterAddRoomModel instance = new NewFosterAddRoomModel(repositoryManagerProvider.get());
    NewFosterAddRoomModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewFosterAddRoomModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only keeps the providers; nothing is resolved until get is called.
   */
  public static NewFosterAddRoomModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewFosterAddRoomModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model through the constructor alone, leaving mGson and mApplication null until they
   * are injected separately.
   */
  public static NewFosterAddRoomModel newNewFosterAddRoomModel(
      IRepositoryManager repositoryManager) {
    return new NewFosterAddRoomModel(repositoryManager);
  }
}
