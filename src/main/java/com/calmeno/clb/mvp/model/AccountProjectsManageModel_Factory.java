/*
 * Creates AccountProjectsManageModel for Dagger in two steps: it constructs the model with the
 * repository manager, then sets its Gson and Application fields through the members injector.
 * Because the model takes only the repository manager in its constructor, the other two providers
 * are used only in get.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountProjectsManageModel_Factory implements Factory<AccountProjectsManageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AccountProjectsManageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The order matters: the instance exists with null mGson and mApplication until the two inject
   * calls that follow, so nothing should use the model before get returns.
   */
  @Override
  public AccountProjectsManageModel get() {
    AccountProjectsManageModel instance = newAccountProjectsManageModel(repositoryManagerProvider.get());
    AccountProjectsManageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AccountProjectsManageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the three providers; none of them is called until get runs.
   */
  public static AccountProjectsManageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AccountProjectsManageModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Static constructor helper used by get, so the model is built through a single call path.
   */
  public static AccountProjectsManageModel newAccountProjectsManageModel(
      IRepositoryManager repositoryManager) {
    return new AccountProjectsManageModel(repositoryManager);
  }
}
