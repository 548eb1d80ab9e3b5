/*
 * Dagger factory for NewMemberCardModelTabModel. get builds the model from a repository manager
 * supplied by its provider, then fills Gson and Application through
 * NewMemberCardModelTabModel_MembersInjector's static setters and returns it. Every get call reads
 * all three providers afresh, so no model is cached here.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewMemberCardModelTabModel_Factory implements Factory<NewMemberCardModelTabModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewMemberCardModelTabModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewMemberCardModelTabModel get() {
    // The constructor runs before either setter, so the model's constructor sees mGson and
    // mApplication as null.
    NewMemberCardModelTabModel instance = newNewMemberCardModelTabModel(repositoryManagerProvider.get());
    NewMemberCardModelTabModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewMemberCardModelTabModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewMemberCardModelTabModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewMemberCardModelTabModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Construction without field injection: a caller using only this method gets a model whose two
   * injected fields stay null.
   */
  public static NewMemberCardModelTabModel newNewMemberCardModelTabModel(
      IRepositoryManager repositoryManager) {
    return new NewMemberCardModelTabModel(repositoryManager);
  }
}
