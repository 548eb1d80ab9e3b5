/*
 * Supplies UserDataModel by constructing it with the repository manager and then setting its Gson
 * and Application fields through UserDataModel_MembersInjector's static methods.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDataModel_Factory implements Factory<UserDataModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserDataModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UserDataModel get() {
    // Until the two inject calls below run, the fields are still null, so the order construct,
    // inject, return must be kept.
    UserDataModel instance = new UserDataModel(repositoryManagerProvider.get());
    UserDataModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UserDataModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Each provider is consulted only when get runs, not here.
   */
  public static UserDataModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserDataModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path: the returned model gets no field injection, leaving mGson and
   * mApplication null until something injects them.
   */
  public static UserDataModel newUserDataModel(IRepositoryManager repositoryManager) {
    return new UserDataModel(repositoryManager);
  }
}
