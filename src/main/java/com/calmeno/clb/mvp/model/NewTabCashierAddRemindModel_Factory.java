/*
 * Supplies NewTabCashierAddRemindModel objects to Dagger. get() builds the model from the
 * repository manager and then sets its Gson and Application fields through the members-injector's
 * static methods, in that order. No instance is cached here, so each get() yields a separate model
 * and pulls fresh values from all three providers.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewTabCashierAddRemindModel_Factory
    implements Factory<NewTabCashierAddRemindModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabCashierAddRemindModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewTabCashierAddRemindModel get() {
    // Construction comes first; the two field setters below need the finished instance.
    NewTabCashierAddRemindModel instance =
        newNewTabCashierAddRemindModel(repositoryManagerProvider.get());
    // Static setters are used, so no NewTabCashierAddRemindModel_MembersInjector object is
    // created.
    NewTabCashierAddRemindModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewTabCashierAddRemindModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static NewTabCashierAddRemindModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTabCashierAddRemindModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Gives callers a model with only the repository manager set; mGson and mApplication remain null
   * until injected.
   */
  public static NewTabCashierAddRemindModel newNewTabCashierAddRemindModel(
      IRepositoryManager repositoryManager) {
    return new NewTabCashierAddRemindModel(repositoryManager);
  }
}
