/*
 * Builds MeituanSynManagerModel instances for Dagger from three providers. get() constructs the
 * model with the repository manager, then sets mGson and mApplication, so a new fully wired
 * instance comes back on each call. create wraps the providers, and newMeituanSynManagerModel
 * builds the model without the field injection.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps providers rather than resolved values, so each get() asks them again.
 */
public final class MeituanSynManagerModel_Factory implements Factory<MeituanSynManagerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MeituanSynManagerModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Field injection must follow construction; leaving out injectMGson would make
   * requestLocalGoodsListData fail when it parses.
   */
  @Override
  public MeituanSynManagerModel get() {
    MeituanSynManagerModel instance = new MeituanSynManagerModel(repositoryManagerProvider.get());
    MeituanSynManagerModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MeituanSynManagerModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; resolution is deferred to get().
   */
  public static MeituanSynManagerModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MeituanSynManagerModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model has null mGson and mApplication until something injects them.
   */
  public static MeituanSynManagerModel newMeituanSynManagerModel(
      IRepositoryManager repositoryManager) {
    return new MeituanSynManagerModel(repositoryManager);
  }
}
