/*
 * Creates UserDataMemberOpenCardModel in two stages: constructor injection of the repository
 * manager, then field injection of Gson and Application through the members injector's static
 * setters.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDataMemberOpenCardModel_Factory implements Factory<UserDataMemberOpenCardModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserDataMemberOpenCardModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UserDataMemberOpenCardModel get() {
    // At this point the object exists with mGson and mApplication still null; it must not be
    // handed out before the two inject calls below.
    UserDataMemberOpenCardModel instance =
        new UserDataMemberOpenCardModel(repositoryManagerProvider.get());
    UserDataMemberOpenCardModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UserDataMemberOpenCardModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static alternative to the constructor; each provider is read only later, inside get.
   */
  public static UserDataMemberOpenCardModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserDataMemberOpenCardModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model from the repository manager alone and skips field injection, so both injected
   * fields remain null on the returned instance.
   */
  public static UserDataMemberOpenCardModel newUserDataMemberOpenCardModel(
      IRepositoryManager repositoryManager) {
    return new UserDataMemberOpenCardModel(repositoryManager);
  }
}
