package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for LogisticsMultitermModel. It uses constructor injection for the repository
 * manager, followed by field injection.
 */
public final class LogisticsMultitermModel_Factory implements Factory<LogisticsMultitermModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LogisticsMultitermModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The fields are set straight after the constructor returns. Any code that runs during
   * construction sees mGson and mApplication as null.
   */
  @Override
  public LogisticsMultitermModel get() {
    LogisticsMultitermModel instance = new LogisticsMultitermModel(repositoryManagerProvider.get());
    LogisticsMultitermModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LogisticsMultitermModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LogisticsMultitermModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LogisticsMultitermModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection. Its mGson and mApplication stay null unless a
   * MembersInjector is run on it afterwards.
   */
  public static LogisticsMultitermModel newLogisticsMultitermModel(
      IRepositoryManager repositoryManager) {
    return new LogisticsMultitermModel(repositoryManager);
  }
}
