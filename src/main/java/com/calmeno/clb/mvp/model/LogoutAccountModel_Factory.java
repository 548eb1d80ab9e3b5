package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for LogoutAccountModel. It constructs the model, then sets its injected Gson and
 * Application fields.
 */
public final class LogoutAccountModel_Factory implements Factory<LogoutAccountModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LogoutAccountModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Field injection happens after construction, so any constructor logic must not use mGson or
   * mApplication.
   */
  @Override
  public LogoutAccountModel get() {
    LogoutAccountModel instance = new LogoutAccountModel(repositoryManagerProvider.get());
    LogoutAccountModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LogoutAccountModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LogoutAccountModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LogoutAccountModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection, so both of its fields stay null unless they are
   * injected afterwards.
   */
  public static LogoutAccountModel newLogoutAccountModel(IRepositoryManager repositoryManager) {
    return new LogoutAccountModel(repositoryManager);
  }
}
