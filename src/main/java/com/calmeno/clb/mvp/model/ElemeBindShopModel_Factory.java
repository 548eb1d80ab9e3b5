/*
 * Dagger factory for ElemeBindShopModel: get() first constructs the model from the repository
 * manager, then fills its Gson and Application fields through ElemeBindShopModel_MembersInjector,
 * returning a fresh, fully injected instance on every call.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ElemeBindShopModel_Factory implements Factory<ElemeBindShopModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ElemeBindShopModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ElemeBindShopModel get() {
    // The setters need an existing object, so the constructor call must come first; skipping them
    // would leave mGson and mApplication null.
    ElemeBindShopModel instance = new ElemeBindShopModel(repositoryManagerProvider.get());
    ElemeBindShopModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ElemeBindShopModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, storing the same three providers.
   */
  public static ElemeBindShopModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ElemeBindShopModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only creation; the returned model has neither field injected yet.
   */
  public static ElemeBindShopModel newElemeBindShopModel(IRepositoryManager repositoryManager) {
    return new ElemeBindShopModel(repositoryManager);
  }
}
