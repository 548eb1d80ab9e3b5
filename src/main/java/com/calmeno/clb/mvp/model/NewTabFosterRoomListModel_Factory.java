/*
 * Produces NewTabFosterRoomListModel objects for dependency injection. get calls the constructor
 * with a repository manager from its provider, then fills mGson and mApplication through the
 * static setters of NewTabFosterRoomListModel_MembersInjector, so those fields are set only after
 * construction and the constructor cannot use them.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewTabFosterRoomListModel_Factory implements Factory<NewTabFosterRoomListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabFosterRoomListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewTabFosterRoomListModel get() {
    // Every get builds a new object and queries all three providers again; any reuse across calls
    // has to come from whoever holds this factory.
    NewTabFosterRoomListModel instance = newNewTabFosterRoomListModel(repositoryManagerProvider.get());
    NewTabFosterRoomListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewTabFosterRoomListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewTabFosterRoomListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTabFosterRoomListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs without field injection, leaving mGson and mApplication null.
   */
  public static NewTabFosterRoomListModel newNewTabFosterRoomListModel(
      IRepositoryManager repositoryManager) {
    return new NewTabFosterRoomListModel(repositoryManager);
  }
}
