/*
 * Dagger factory for NewMemberCenterTabModel. get makes the model from a repository manager
 * supplied by its provider, then sets Gson and Application through
 * NewMemberCenterTabModel_MembersInjector's static setters. All three providers are asked on every
 * get, and no instance is held here.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewMemberCenterTabModel_Factory implements Factory<NewMemberCenterTabModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewMemberCenterTabModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewMemberCenterTabModel get() {
    // Setters run only after the constructor returns, so both injected fields are null while it
    // executes.
    NewMemberCenterTabModel instance = newNewMemberCenterTabModel(repositoryManagerProvider.get());
    NewMemberCenterTabModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewMemberCenterTabModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewMemberCenterTabModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewMemberCenterTabModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection; direct callers must set mGson and mApplication
   * themselves.
   */
  public static NewMemberCenterTabModel newNewMemberCenterTabModel(
      IRepositoryManager repositoryManager) {
    return new NewMemberCenterTabModel(repositoryManager);
  }
}
