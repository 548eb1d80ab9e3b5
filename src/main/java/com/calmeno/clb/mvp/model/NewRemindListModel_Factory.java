/*
 * Dagger factory for NewRemindListModel. It calls the constructor with the IRepositoryManager from
 * its provider, then injects Gson and Application via the static setters of
 * NewRemindListModel_MembersInjector. Each get() returns a fresh instance; one-per-fragment reuse
 * depends on scoping applied outside this class.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked","rawtypes"})
public final class NewRemindListModel_Factory implements Factory<NewRemindListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewRemindListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewRemindListModel get() {
    // The constructor runs before either field is set, so mGson and mApplication are null while it
    // executes.
    NewRemindListModel instance = new NewRemindListModel(repositoryManagerProvider.get());
    NewRemindListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewRemindListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewRemindListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Only stores the three providers; nothing is fetched until get().
    return new NewRemindListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link NewRemindListModel#NewRemindListModel(IRepositoryManager)}. */
  public static NewRemindListModel newNewRemindListModel(IRepositoryManager repositoryManager) {
    // Bypasses field injection, leaving both injected fields null.
    return new NewRemindListModel(repositoryManager);
  }
}
