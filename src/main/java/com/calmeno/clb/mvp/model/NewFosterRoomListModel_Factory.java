/*
 * Produces NewFosterRoomListModel instances for Dagger. get() constructs a new model with the
 * resolved repository manager, then sets its Gson and Application fields through
 * NewFosterRoomListModel_MembersInjector. Each call re-queries every provider, so whether
 * instances are shared depends on the providers passed in.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewFosterRoomListModel_Factory implements Factory<NewFosterRoomListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewFosterRoomListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewFosterRoomListModel get() {
    // The model must exist before its fields can be injected, hence this order.
    NewFosterRoomListModel instance = new NewFosterRoomListModel(repositoryManagerProvider.get());
    NewFosterRoomListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewFosterRoomListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without resolving any of them.
   */
  public static NewFosterRoomListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewFosterRoomListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs a model with only the repository manager; both injected fields remain null.
   */
  public static NewFosterRoomListModel newNewFosterRoomListModel(IRepositoryManager repositoryManager) {
    return new NewFosterRoomListModel(repositoryManager);
  }
}
