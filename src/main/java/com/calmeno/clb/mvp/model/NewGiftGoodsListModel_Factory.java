/*
 * Supplies NewGiftGoodsListModel instances for Dagger. Each get() constructs a model with the
 * resolved repository manager, then sets Gson and Application through
 * NewGiftGoodsListModel_MembersInjector. The providers are kept unresolved, so every get() asks
 * each provider again.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewGiftGoodsListModel_Factory implements Factory<NewGiftGoodsListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewGiftGoodsListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewGiftGoodsListModel get() {
    // The instance is built first because field injection needs an existing object.
    NewGiftGoodsListModel instance = new NewGiftGoodsListModel(repositoryManagerProvider.get());
    NewGiftGoodsListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewGiftGoodsListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static helper that wraps the providers without resolving them.
   */
  public static NewGiftGoodsListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewGiftGoodsListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Creates a model from the repository manager only; both injected fields stay null.
   */
  public static NewGiftGoodsListModel newNewGiftGoodsListModel(IRepositoryManager repositoryManager) {
    return new NewGiftGoodsListModel(repositoryManager);
  }
}
