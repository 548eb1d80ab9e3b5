/*
 * Dagger factory for NewRemindModel. get() builds the model from the IRepositoryManager provider,
 * then sets Gson and Application through NewRemindModel_MembersInjector. Every call produces a new
 * instance; activity-level reuse comes from scoping applied outside this class.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked","rawtypes"})
public final class NewRemindModel_Factory implements Factory<NewRemindModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewRemindModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewRemindModel get() {
    // Fields are filled only after this constructor call returns, so the constructor sees them as
    // null.
    NewRemindModel instance = new NewRemindModel(repositoryManagerProvider.get());
    NewRemindModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewRemindModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewRemindModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Stores the providers without fetching from them.
    return new NewRemindModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link NewRemindModel#NewRemindModel(IRepositoryManager)}. */
  public static NewRemindModel newNewRemindModel(IRepositoryManager repositoryManager) {
    // Skips field injection, so mGson and mApplication stay null on the returned model.
    return new NewRemindModel(repositoryManager);
  }
}
