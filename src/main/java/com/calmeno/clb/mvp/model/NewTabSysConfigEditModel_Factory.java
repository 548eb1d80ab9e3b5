/*
 * Dagger factory for NewTabSysConfigEditModel. get() constructs the model with the repository
 * manager from its provider, then fills mGson and mApplication through
 * NewTabSysConfigEditModel_MembersInjector's static setters. create() just groups the providers,
 * and newNewTabSysConfigEditModel() builds a model with no field injection.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewTabSysConfigEditModel_Factory implements Factory<NewTabSysConfigEditModel> {
  /**
   * Read only by get(), to supply the constructor argument.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabSysConfigEditModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewTabSysConfigEditModel get() {
    // Every get() returns a new object; this class keeps nothing between calls.
    NewTabSysConfigEditModel instance =
        new NewTabSysConfigEditModel(repositoryManagerProvider.get());
    // Fields are injected only after the constructor returns, Gson first and then Application, so
    // the constructor cannot rely on them.
    NewTabSysConfigEditModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewTabSysConfigEditModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewTabSysConfigEditModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTabSysConfigEditModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication null; run a MembersInjector on the result if they are needed.
   */
  public static NewTabSysConfigEditModel newNewTabSysConfigEditModel(
      IRepositoryManager repositoryManager) {
    return new NewTabSysConfigEditModel(repositoryManager);
  }
}
