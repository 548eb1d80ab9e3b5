/*
 * Creates MainWechatModel instances: get() calls the constructor with the repository manager, then
 * assigns Gson and then Application through MainWechatModel_MembersInjector. create() only stores
 * the three providers in a new factory, and newMainWechatModel() builds the model without touching
 * the two fields.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainWechatModel_Factory implements Factory<MainWechatModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MainWechatModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Reads all three providers on each call and never caches, so every call yields a distinct model
   * object.
   */
  @Override
  public MainWechatModel get() {
    MainWechatModel instance = new MainWechatModel(repositoryManagerProvider.get());
    MainWechatModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MainWechatModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MainWechatModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MainWechatModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model keeps null mGson and mApplication until they are injected separately.
   */
  public static MainWechatModel newMainWechatModel(IRepositoryManager repositoryManager) {
    return new MainWechatModel(repositoryManager);
  }
}
