/*
 * Creates NewTabRemindModel instances for the dependency graph. get() first builds the model from
 * the repository manager provider, then fills mGson and mApplication through
 * NewTabRemindModel_MembersInjector. Each call asks every provider again and returns a new model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewTabRemindModel_Factory implements Factory<NewTabRemindModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabRemindModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewTabRemindModel get() {
    // The repository manager must go in through the constructor because BaseModel's constructor
    // takes it. The other two values can only be set once the object exists.
    NewTabRemindModel instance = new NewTabRemindModel(repositoryManagerProvider.get());
    NewTabRemindModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewTabRemindModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewTabRemindModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTabRemindModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor only. Both injected fields stay null here, because the constructor shown
   * in NewTabRemindModel does not assign them.
   */
  public static NewTabRemindModel newNewTabRemindModel(IRepositoryManager repositoryManager) {
    return new NewTabRemindModel(repositoryManager);
  }
}
