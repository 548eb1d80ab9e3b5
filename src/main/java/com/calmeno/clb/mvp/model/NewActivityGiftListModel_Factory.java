/*
 * Dagger factory for NewActivityGiftListModel. It constructs the model from the repository-manager
 * provider, then sets its Gson and Application fields through
 * NewActivityGiftListModel_MembersInjector. create() stores the three providers, and
 * newNewActivityGiftListModel is the plain constructor call that get() uses.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewActivityGiftListModel_Factory implements Factory<NewActivityGiftListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewActivityGiftListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewActivityGiftListModel get() {
    // The constructor runs before field injection, so mGson and mApplication are null until both
    // inject calls below finish. Every get() returns a fresh instance.
    NewActivityGiftListModel instance =
        newNewActivityGiftListModel(repositoryManagerProvider.get());
    NewActivityGiftListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewActivityGiftListModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static NewActivityGiftListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewActivityGiftListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * A static construction path that takes only the repository manager; it leaves the Gson and
   * Application fields unset.
   */
  public static NewActivityGiftListModel newNewActivityGiftListModel(
      IRepositoryManager repositoryManager) {
    return new NewActivityGiftListModel(repositoryManager);
  }
}
