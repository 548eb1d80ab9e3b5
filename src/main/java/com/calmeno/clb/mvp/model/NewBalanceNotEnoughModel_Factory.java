/*
 * Supplies NewBalanceNotEnoughModel objects: get() builds one from the repository manager, then
 * hands Gson and Application to the static setters in NewBalanceNotEnoughModel_MembersInjector.
 * Because the providers are asked on each call, every get() yields its own instance with freshly
 * obtained dependencies.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewBalanceNotEnoughModel_Factory implements Factory<NewBalanceNotEnoughModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewBalanceNotEnoughModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewBalanceNotEnoughModel get() {
    // Field values are assigned only after the constructor returns, so the constructor must not
    // rely on mGson or mApplication.
    NewBalanceNotEnoughModel instance =
        newNewBalanceNotEnoughModel(repositoryManagerProvider.get());
    NewBalanceNotEnoughModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewBalanceNotEnoughModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewBalanceNotEnoughModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewBalanceNotEnoughModel_Factory(
        repositoryManagerProvider,
        mGsonProvider,
        mApplicationProvider);
  }

  /**
   * Constructor-only creation; the returned model has no Gson or Application until something
   * injects them.
   */
  public static NewBalanceNotEnoughModel newNewBalanceNotEnoughModel(
      IRepositoryManager repositoryManager) {
    return new NewBalanceNotEnoughModel(repositoryManager);
  }
}
