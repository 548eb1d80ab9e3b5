/*
 * Builds MeituanCancelOrderModel objects through Dagger's Factory interface. It stores providers
 * for the repository manager, Gson and Application. On each get() it creates the model from the
 * repository manager, then fills mGson and mApplication through
 * MeituanCancelOrderModel_MembersInjector's static setters.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeituanCancelOrderModel_Factory implements Factory<MeituanCancelOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MeituanCancelOrderModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MeituanCancelOrderModel get() {
    // Fields are set after the constructor returns, so the constructor cannot rely on them. Each
    // call returns a new object.
    MeituanCancelOrderModel instance = new MeituanCancelOrderModel(repositoryManagerProvider.get());
    MeituanCancelOrderModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MeituanCancelOrderModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers in a new factory and reads none of them yet.
   */
  public static MeituanCancelOrderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MeituanCancelOrderModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection. The result has mGson and mApplication unset until a MembersInjector
   * fills them in.
   */
  public static MeituanCancelOrderModel newMeituanCancelOrderModel(
      IRepositoryManager repositoryManager) {
    return new MeituanCancelOrderModel(repositoryManager);
  }
}
