/*
 * Supplies the select-goods model to the dependency graph. get builds an instance from the
 * repository manager provider and then sets its Gson and Application fields through the members
 * injector. Every call reads the providers again and returns a fresh model. create wraps the three
 * providers, and the static constructor helper skips field injection.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeituanSelectGoodsModel_Factory implements Factory<MeituanSelectGoodsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MeituanSelectGoodsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MeituanSelectGoodsModel get() {
    // The constructor only takes the repository manager, so the two remaining fields are written
    // after the object exists.
    MeituanSelectGoodsModel instance = new MeituanSelectGoodsModel(repositoryManagerProvider.get());
    MeituanSelectGoodsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MeituanSelectGoodsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MeituanSelectGoodsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MeituanSelectGoodsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model whose mGson and mApplication stay null until someone injects them.
   */
  public static MeituanSelectGoodsModel newMeituanSelectGoodsModel(
      IRepositoryManager repositoryManager) {
    return new MeituanSelectGoodsModel(repositoryManager);
  }
}
