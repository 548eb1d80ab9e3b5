/*
 * Builds GroupBookAreaModel for Dagger. It creates the model through its constructor with the
 * repository manager, then sets the Gson and Application fields with the members injector's static
 * methods, resolving each provider on every get call.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupBookAreaModel_Factory implements Factory<GroupBookAreaModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GroupBookAreaModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GroupBookAreaModel get() {
    // The instance must exist before its injected fields can be assigned.
    GroupBookAreaModel instance = new GroupBookAreaModel(repositoryManagerProvider.get());
    // Fields are set in the same order as the members injector uses, Gson before Application.
    GroupBookAreaModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GroupBookAreaModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GroupBookAreaModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GroupBookAreaModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only creation. The injected fields remain null until something assigns them.
   */
  public static GroupBookAreaModel newGroupBookAreaModel(IRepositoryManager repositoryManager) {
    return new GroupBookAreaModel(repositoryManager);
  }
}
