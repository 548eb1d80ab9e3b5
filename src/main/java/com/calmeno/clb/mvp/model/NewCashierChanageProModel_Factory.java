/*
 * Builds NewCashierChanageProModel objects: get() passes the repository manager to the
 * constructor, then fills mGson and mApplication through the static setters of
 * NewCashierChanageProModel_MembersInjector. The three providers are kept from construction and
 * each is asked for a value on every get(), so each call gives a new model. create() wraps
 * providers into a factory, and the static helper constructs without field injection.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewCashierChanageProModel_Factory implements Factory<NewCashierChanageProModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewCashierChanageProModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewCashierChanageProModel get() {
    // Fields are injected only after the constructor returns, since the setters need the instance.
    NewCashierChanageProModel instance = newNewCashierChanageProModel(repositoryManagerProvider.get());
    NewCashierChanageProModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewCashierChanageProModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewCashierChanageProModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewCashierChanageProModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The constructor only forwards the repository manager to BaseModel, so this helper's result has
   * null mGson and mApplication until injected.
   */
  public static NewCashierChanageProModel newNewCashierChanageProModel(
      IRepositoryManager repositoryManager) {
    return new NewCashierChanageProModel(repositoryManager);
  }
}
