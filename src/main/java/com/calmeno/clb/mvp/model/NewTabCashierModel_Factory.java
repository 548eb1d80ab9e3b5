/*
 * Creates NewTabCashierModel objects for Dagger. The repository manager goes into the constructor,
 * then Gson and Application are written into the fields through the static setters of
 * NewTabCashierModel_MembersInjector. Each get() builds a new model and queries every provider
 * again.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewTabCashierModel_Factory implements Factory<NewTabCashierModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabCashierModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewTabCashierModel get() {
    // The instance must exist before its fields can be filled, hence construction first.
    NewTabCashierModel instance = newNewTabCashierModel(repositoryManagerProvider.get());
    // getAppNotice reads mGson, so a model built without this step would have a null Gson there.
    NewTabCashierModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewTabCashierModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewTabCashierModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTabCashierModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model with only its repository manager and leaves both injected fields null.
   */
  public static NewTabCashierModel newNewTabCashierModel(IRepositoryManager repositoryManager) {
    return new NewTabCashierModel(repositoryManager);
  }
}
