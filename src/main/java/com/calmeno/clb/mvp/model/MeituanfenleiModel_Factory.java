/*
 * Builds MeituanfenleiModel instances for Dagger from three providers. get() constructs the model
 * with the repository manager and then sets mGson and mApplication, giving a new wired instance
 * per call. create wraps the providers; newMeituanfenleiModel builds the model without field
 * injection.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Stores providers, so dependencies are resolved afresh on each get().
 */
public final class MeituanfenleiModel_Factory implements Factory<MeituanfenleiModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MeituanfenleiModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Injection runs after construction; without injectMGson, requestGoodsTypeData would fail when
   * it parses.
   */
  @Override
  public MeituanfenleiModel get() {
    MeituanfenleiModel instance = new MeituanfenleiModel(repositoryManagerProvider.get());
    MeituanfenleiModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MeituanfenleiModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; nothing is resolved yet.
   */
  public static MeituanfenleiModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MeituanfenleiModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model has null mGson and mApplication until they are injected.
   */
  public static MeituanfenleiModel newMeituanfenleiModel(IRepositoryManager repositoryManager) {
    return new MeituanfenleiModel(repositoryManager);
  }
}
